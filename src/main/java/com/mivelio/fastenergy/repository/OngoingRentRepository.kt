/*
 * Wraps two service calls in cold flows of Resource states that run on the IO dispatcher. Each
 * attempt emits loading, then success with the response data when status is 1, or else an error;
 * exceptions are logged and become error states.
 */
package com.mivelio.fastenergy.repository

import com.mivelio.fastenergy.dto.ConfirmOrderRequestDto
import com.mivelio.fastenergy.dto.OrderDto
import com.mivelio.fastenergy.service.FastEnergySafeService
import com.mivelio.fastenergy.vm.common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class OngoingRentRepository(private val service: FastEnergySafeService) {
    // Polls the order once per second for as long as the flow is collected
    fun getOrder(orderId: Long): Flow<Resource<OrderDto>> = flow<Resource<OrderDto>> {
        while (true) {
            try {
                // Loading is emitted again on every poll, so collectors see it before each result,
                // not only the first.
                emit(Resource.loading())

                service.getOrder(orderId).apply {
                    if (status == 1)
                        emit(Resource.success(data))
                    else
                        emit(Resource.error("No such order"))
                }
            } catch (e: Exception) {
                Timber.e(e)
                emit(Resource.error(e.message ?: "Unknown error"))
            } finally {
                // This runs after success, error or exception alike, so a failed request is
                // retried after the same one-second wait.
                delay(1000L)
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Unlike getOrder, this makes one attempt and then completes.
     */
    fun buyout(cardId: Long, orderId: Long): Flow<Resource<Boolean>> = flow<Resource<Boolean>> {
        try {
            emit(Resource.loading())

            ConfirmOrderRequestDto(cardId).let {
                service.buyout(orderId, it).apply {
                    if (status == 1)
                        emit(Resource.success(data))
                    else
                        emit(Resource.error("Error buying a powerbank."))
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            emit(Resource.error(e.message ?: "Unknown error"))
        } finally {
            // The result is already emitted, so this only holds the flow open one more second
            // before it completes.
            delay(1000L)
        }
    }.flowOn(Dispatchers.IO)
}
