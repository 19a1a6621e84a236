/*
 * Wraps each FastEnergySafeService call and turns its response into a Resource: success when the
 * response status is 1, and an error when the status is anything else or the call throws.
 * fetchLocations returns a Flow that emits loading first and runs on the IO dispatcher; each other
 * method is a suspend function returning a single Resource. All methods except fetchOrders turn an
 * HttpException into text with toErrorString. Any other exception gives "Unknown error".
 */
package com.mivelio.fastenergy.repository

import android.location.Location

import com.mivelio.fastenergy.dto.CountryDto
import com.mivelio.fastenergy.dto.CountryIdDto
import com.mivelio.fastenergy.dto.LocationsResponseDto
import com.mivelio.fastenergy.dto.MapLocationDto
import com.mivelio.fastenergy.dto.OrderDto
import com.mivelio.fastenergy.dto.ScanRequestDto
import com.mivelio.fastenergy.dto.wrapper.LocationsResponseDtoWrapper
import com.mivelio.fastenergy.service.FastEnergySafeService
import com.mivelio.fastenergy.util.toErrorString
import com.mivelio.fastenergy.vm.common.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.HttpException

import timber.log.Timber

class MainRepository(private val service: FastEnergySafeService) {

    /**
     * With no location, "0.01" is sent as both coordinates in text form. For example, passing null
     * sends latitude "0.01" and longitude "0.01" and marks every item hasValidDistance = false.
     */
    fun fetchLocations(location: Location?, limit: Int = 20): Flow<Resource<List<LocationsResponseDtoWrapper>>> =
        flow {
            try {
                // Loading is emitted inside the try, so a collector that sees a failure gets
                // loading first and then error.
                emit(Resource.loading())
                val result = service.getLocations(
                    latitude = location?.latitude?.toString() ?: "0.01",
                    longitude = location?.longitude?.toString() ?: "0.01",
                    limit = limit
                )
                // A status other than 1 yields an error even if data came back.
                if (result.status == 1) {
                    // Items are sorted by ascending distance before wrapping. Null data stays null
                    // inside a success.
                    emit(
                        Resource.success(
                            result.data
                                ?.sortedBy { it.distance }
                                ?.map { dto ->
                                    LocationsResponseDtoWrapper(
                                        dto,
                                        hasValidDistance = location?.latitude != null && location.longitude != null
                                    )
                                }
                        )
                    )
                } else {
                    emit(Resource.error("Unknown error"))
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                // A non-HTTP exception, such as a parse or connection failure, falls back to the
                // generic message.
                emit(Resource.error((exception as? HttpException)?.toErrorString() ?: "Unknown error"))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Only the first order is returned; with status 1, an empty or missing list still counts as
     * success, with null data.
     */
    suspend fun fetchOrders(): Resource<OrderDto?> {
        return try {
            val result = service.getOrders()
            if (result.status == 1) Resource.success(result.data?.firstOrNull()) else Resource.error("Unknown error")
        } catch (exception: Exception) {
            Timber.e(exception)
            // Here even an HttpException yields the generic message, because toErrorString is not
            // used.
            Resource.error("Unknown error")
        } finally {
            // Always wait five seconds before returning, whatever the outcome
            delay(5_000)
        }
    }

    /**
     * A missing location sends 0.0 for both coordinates as numbers. fetchLocations sends "0.01" as
     * text instead.
     */
    suspend fun getMapLocations(location: Location?): Resource<List<MapLocationDto>> {
        return try {
            val result = service.getMapLocations(
                longitude = location?.longitude ?: 0.0,
                latitude = location?.latitude ?: 0.0,
            )
            if (result.status == 1) Resource.success(result.data) else Resource.error("Unknown error")
        } catch (exception: Exception) {
            Timber.e(exception)
            Resource.error((exception as? HttpException)?.toErrorString() ?: "Unknown error")
        }
    }

    /**
     * Uses the same 0.0 fallback as getMapLocations but does not log the exception.
     */
    suspend fun getLocation(id: Long, location: Location?): Resource<LocationsResponseDto> {
        return try {
            val result = service.getLocation(
                id = id,
                longitude = location?.longitude ?: 0.0,
                latitude = location?.latitude ?: 0.0,
            )
            if (result.status == 1) Resource.success(result.data) else Resource.error("Unknown error")
        } catch (exception: Exception) {
            Resource.error((exception as? HttpException)?.toErrorString() ?: "Unknown error")
        }
    }

    suspend fun getCountriesList(): Resource<List<CountryDto>> {
        return try {
            val result = service.getCountriesList()
            if (result.status == 1) Resource.success(result.data) else Resource.error("Unknown error")
        } catch (exception: Exception) {
            Resource.error((exception as? HttpException)?.toErrorString() ?: "Unknown error")
        }
    }

    suspend fun setCountryId(countryId: Int): Resource<Boolean> {
        return try {
            val result = service.saveCountryId(CountryIdDto(countryId))
            // The Boolean in data is passed through unchanged, so success may carry null.
            if (result.status == 1) Resource.success(result.data) else Resource.error("Unknown error")
        } catch (exception: Exception) {
            Resource.error((exception as? HttpException)?.toErrorString() ?: "Unknown error")
        }
    }

    suspend fun scan(url: String): Resource<String> {
        return try {
            val result = service.scan(ScanRequestDto(url = url))
            // Only the endpoint field of data is returned. Missing data gives a success holding
            // null.
            if (result.status == 1) Resource.success(result.data?.endpoint) else Resource.error("Unknown error")
        } catch (exception: Exception) {
            Resource.error((exception as? HttpException)?.toErrorString() ?: "Unknown error")
        }
    }

}
