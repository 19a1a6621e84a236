/*
 * Streams Resource states for cached data: the first database snapshot decides through shouldFetch
 * whether to refresh from the network, and in every branch the live database flow is then emitted,
 * tagged success or error. A refresh first emits loading with that snapshot, saves a result whose
 * status is 1, then re-collects the database; the whole flow runs on Dispatchers.IO.
 */
package com.mivelio.fastenergy.persistence

import com.mivelio.fastenergy.dto.DtoWrapper
import com.mivelio.fastenergy.util.toErrorString
import com.mivelio.fastenergy.vm.common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import retrofit2.HttpException
import timber.log.Timber

fun <ResultType, RequestType> networkBoundResource(
    loadFromDb: () -> Flow<ResultType>,
    fetchFromNetwork: suspend () -> DtoWrapper<RequestType>,
    saveNetworkResult: suspend (RequestType) -> Unit,
    shouldFetch: (ResultType) -> Boolean = { true },
    loadingDelay: Long = 0L,
) = flow {
    // Only the first value is taken here; each branch below subscribes to loadFromDb again to
    // receive ongoing updates.
    val localData = loadFromDb().first()
    if (!shouldFetch(localData)) {
        emitAll(loadFromDb().map { Resource.success(it) })
    } else {
        emit(Resource.loading(localData))
        delay(loadingDelay)
        try {
            val wrapper = fetchFromNetwork()
            if (wrapper.status == 1) {
                // A null data value throws here, so it is caught below and reported as an error.
                saveNetworkResult(wrapper.data!!)
                emitAll(loadFromDb().map { Resource.success(it) })
            } else {
                emitAll(loadFromDb().map { Resource.error("Unknown error", it) })
            }
        } catch (exc: Exception) {
            Timber.e(exc)
            if (exc is HttpException) {
                emitAll(loadFromDb().map { Resource.error(exc.toErrorString() ?: "Unknown error", it) })
            } else {
                emitAll(loadFromDb().map { Resource.error("Unknown error", it) })
            }
        }
    }
}.flowOn(Dispatchers.IO)
