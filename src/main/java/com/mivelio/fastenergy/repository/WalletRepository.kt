/*
 * Wraps the card deletion and default-card calls of FastEnergySafeService in cold flows that emit
 * loading and then one success or error Resource, sending the request again on each collection.
 * HTTP failures carry the text from toErrorString when it yields one; other exceptions and
 * non-HTTP failures get "Unknown error".
 */
package com.mivelio.fastenergy.repository

import com.mivelio.fastenergy.service.FastEnergySafeService
import com.mivelio.fastenergy.util.toErrorString
import com.mivelio.fastenergy.vm.common.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber

class WalletRepository(private val service: FastEnergySafeService) {

	/**
	 * request to delete card.
	 * @return flow with response
	 */
	fun deleteCard(id: Long): Flow<Resource<Boolean>> = flow {
		try {
			emit(Resource.loading())

			// Any return value is ignored, so completing without an exception is what counts as
			// success here.
			service.deleteCard(id)

			emit(Resource.success(true))
		} catch (e: Exception) {
			Timber.e(e)
			if (e is HttpException) {
				emit(Resource.error(e.toErrorString() ?: "Unknown error"))
			} else {
				emit(Resource.error("Unknown error"))
			}
		}
	}

	/**
	 * request to make card as default.
	 * @return flow with response
	 */
	fun setDefaultCard(id: Long): Flow<Resource<Boolean>> = flow {
		try {
			emit(Resource.loading())

			val res = service.setDefaultCard(id)

			// Both checks must hold: a reply with status 1 but data false or null still ends as an
			// error.
			if (res.status == 1 && res.data == true) {
				emit(Resource.success(true))
			} else {
				emit(Resource.error("Unknown error"))
			}
		} catch (e: Exception) {
			Timber.e(e)
			if (e is HttpException) {
				emit(Resource.error(e.toErrorString() ?: "Unknown error"))
			} else {
				emit(Resource.error("Unknown error"))
			}
		}
	}

}
