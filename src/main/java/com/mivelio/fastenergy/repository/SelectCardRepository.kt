/*
 * Loads the user's cards and repays debt through the service as flows that emit loading and then
 * one success or error Resource. Status 1 means success. Other statuses and caught exceptions give
 * a fixed error, and the exception is logged.
 */
package com.mivelio.fastenergy.repository

import com.mivelio.fastenergy.domain.Card
import com.mivelio.fastenergy.dto.RepayDebtRequest
import com.mivelio.fastenergy.dto.asDomainModel
import com.mivelio.fastenergy.service.FastEnergySafeService
import com.mivelio.fastenergy.vm.common.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class SelectCardRepository(private val service: FastEnergySafeService) {

    fun getCards(): Flow<Resource<List<Card>>> = flow {
        emit(Resource.loading())
        try {
            val response = service.getCards()
            if (response.status == 1)
                    // When data is null, the ?. skips the mapping and success carries a null list.
                    emit(Resource.success(response.data?.asDomainModel()))
            else emit(Resource.error("Error loading payment methods"))
        } catch (e: Exception) {
            Timber.e(e)
            emit(Resource.error("Error loading payment methods"))
        }
    }

    fun repayDebt(cardId: Long): Flow<Resource<Boolean>> = flow {
        emit(Resource.loading())
        try {
            val response = service.repayDebt(RepayDebtRequest(cardId))
            if (response.status == 1)
                    // The response body is ignored, so callers only learn that the repayment call
                    // reported status 1.
                    emit(Resource.success(true))
            else emit(Resource.error(""))
        } catch (e: Exception) {
            Timber.e(e)
            emit(Resource.error(""))
        }
    }
}
