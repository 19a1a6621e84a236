/*
 * Wraps backend calls for bonus fees, bonus gifts, gift requests and bonus code redemption into
 * Resource values for callers. Three methods return flows that emit loading first, then exactly
 * one success or error. useBonuses instead suspends and returns a single Resource with no loading
 * state. A response counts as success only when its status equals 1, and any other status gives a
 * generic error. Exceptions are caught: an HttpException uses the message from toErrorString when
 * it is non-null, and any other exception falls back to the same generic message.
 */
package com.mivelio.fastenergy.repository

import com.mivelio.fastenergy.domain.BonusesFee
import com.mivelio.fastenergy.domain.BonusesGift
import com.mivelio.fastenergy.dto.asDomainModel
import com.mivelio.fastenergy.dto.RequestGiftDto
import com.mivelio.fastenergy.dto.UseBonusesDto
import com.mivelio.fastenergy.service.FastEnergySafeService
import com.mivelio.fastenergy.util.toErrorString
import com.mivelio.fastenergy.vm.common.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

import timber.log.Timber

/**
 * Repository that works with the [FastEnergySafeService] backend service API for
 * [BonusesFee] and [BonusesGift].
 */
class BonusesRepository(private val service: FastEnergySafeService) {

    /**
     * The service call runs only when the flow is collected, and it runs again on each new
     * collection.
     */
    suspend fun getBonusesFeesList(): Flow<Resource<List<BonusesFee>>> = flow {
        try {
            emit(Resource.loading())

            val response = service.getBonusesFees()
            if (response.status == 1) {
                // A null data field passes through the safe call as a success carrying null, not
                // as an error.
                emit(Resource.success(response.data?.asDomainModel()))
            } else
                emit(Resource.error("Unknown error"))

        } catch (e: Exception) {
            // The exception is logged, then converted, so collectors receive an error resource
            // instead of the exception.
            Timber.e(e)
            if (e is HttpException) {
                emit(Resource.error(e.toErrorString() ?: "Unknown error"))
            } else emit(Resource.error("Unknown error"))
        }
    }

    suspend fun getBonusesGiftsList(): Flow<Resource<List<BonusesGift>>> = flow {
        try {
            emit(Resource.loading())

            val response = service.getBonusesGifts()
            if (response.status == 1) {
                emit(Resource.success(response.data?.asDomainModel()))
            } else
                emit(Resource.error("Unknown error"))

        } catch (e: Exception) {
            Timber.e(e)
            if (e is HttpException) {
                emit(Resource.error(e.toErrorString() ?: "Unknown error"))
            } else emit(Resource.error("Unknown error"))
        }
    }

    /**
     * The request runs only when the returned flow is collected.
     */
    fun requestGift(
        id: String,
        fullName: String,
        email: String,
        countryName: String,
        city: String,
        address: String,
        comment: String,
    ):
            Flow<Resource<Boolean>> = flow {
        try {
            emit(Resource.loading())

            // The id goes as its own argument, and the other fields are packed into RequestGiftDto
            // in parameter order.
            val response = service.requestGift(
                id,
                RequestGiftDto(
                    fullName,
                    email,
                    countryName,
                    city,
                    address,
                    comment,
                )
            )
            if (response.status == 1) {
                // Success always carries true, and the response data is not read.
                emit(Resource.success(true))
            } else
                emit(Resource.error("Unknown error"))

        } catch (e: Exception) {
            Timber.e(e)
            if (e is HttpException) {
                emit(Resource.error(e.toErrorString() ?: "Unknown error"))
            } else emit(Resource.error("Unknown error"))
        }
    }

    /**
     * Without logging or loading, callers get only the final outcome.
     */
    suspend fun useBonuses(code: String): Resource<Boolean> {
        return try {
            val response = service.useBonuses(UseBonusesDto(code))
            if (response.status == 1) {
                // Data is returned unchanged and may be null.
                Resource.success(response.data)
            } else
                Resource.error("Unknown error")

        } catch (e: Exception) {
            if (e is HttpException) {
                Resource.error(e.toErrorString() ?: "Unknown error")
            } else Resource.error("Unknown error")
        }
    }
}
