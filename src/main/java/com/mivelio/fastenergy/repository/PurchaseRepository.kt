/*
 * Wraps the service's station check and powerbank purchase as cold flows that each emit a loading
 * Resource and then exactly one success or error Resource. A response status of 1 counts as
 * success. Any other status, or any throwable from the call, becomes an error Resource. Purchase
 * messages are user-facing strings read through the held Context.
 */
package com.mivelio.fastenergy.repository

import android.content.Context
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.dto.InitOrderRequestDto
import com.mivelio.fastenergy.dto.PurchaseRequestDto
import com.mivelio.fastenergy.dto.StationDto
import com.mivelio.fastenergy.service.FastEnergySafeService
import com.mivelio.fastenergy.util.toErrorString
import com.mivelio.fastenergy.vm.common.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber

class PurchaseRepository(private val context: Context,
                         val service: FastEnergySafeService) {

    fun getStation(code: String): Flow<Resource<StationDto>> = flow {
        emit(Resource.loading())
        try {
            val response = service.checkStation(InitOrderRequestDto(code))
            if (response.status == 1)
                    // If data is null, the !! throws inside the try, so the catch below turns it
                    // into the generic error.
                    emit(Resource.success(response.data!!))
            else emit(Resource.error("Unknown error"))
        } catch (e: Throwable) {
            Timber.e(e)
            // Only HttpException goes through toErrorString. A null result from it, and every
            // other throwable, falls back to the generic message.
            if (e is HttpException) {
                emit(Resource.error(e.toErrorString() ?: "Unknown error"))
            } else {
                emit(Resource.error("Unknown error"))
            }
        }
    }

    fun purchasePowerbank(stationId: Long, cardId: Long): Flow<Resource<String>> = flow {
        emit(Resource.loading())
        try {
            val response = service.purchasePowerbank(PurchaseRequestDto(stationId, cardId))
            if (response.status == 1)
                    // The success payload is the localized instruction text, not anything read
                    // from the response.
                    emit(Resource.success(context.getString(R.string.take_powerbank)))
            else emit(Resource.error(context.getString(R.string.payment_not_successfull)))
        } catch (e: Throwable) {
            Timber.e(e)
            if (e is HttpException) {
                emit(Resource.error(e.toErrorString() ?: context.getString(R.string.payment_not_successfull)))
            } else {
                emit(Resource.error(context.getString(R.string.payment_not_successfull)))
            }
        }
    }
}
