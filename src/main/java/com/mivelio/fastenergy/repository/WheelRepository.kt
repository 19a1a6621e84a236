/*
 * Wraps the wheel check and spin calls of FastEnergySafeService in cold flows that emit loading
 * and then one success or error Resource. Because each flow is cold, every collection sends its
 * request again, including another spin. A reply counts as success only when its status is 1, and
 * its data is passed on unchanged. Failures are logged, and HTTP errors carry the text from
 * toErrorString when it yields one.
 */
package com.mivelio.fastenergy.repository

import com.mivelio.fastenergy.dto.SpinDto
import com.mivelio.fastenergy.dto.WheelDto
import com.mivelio.fastenergy.service.FastEnergySafeService
import com.mivelio.fastenergy.util.toErrorString
import com.mivelio.fastenergy.vm.common.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber

class WheelRepository(private val service: FastEnergySafeService) {

	/**
	 * request to get current wheel.
	 * @return flow with response
	 */
	fun getWheels(): Flow<Resource<WheelDto>> = flow {
		try {
			emit(Resource.loading())

			val res = service.checkWheel()

			if (res.status == 1) {
				emit(Resource.success(res.data))
			} else {
				emit(Resource.error("Unknown error"))
			}
		} catch (e: Throwable) {
			Timber.e(e)
			if (e is HttpException) {
				emit(Resource.error(e.toErrorString() ?: "Unknown error"))
			} else {
				emit(Resource.error("Unknown error"))
			}
		}
	}

	/**
	 * request to spin current wheel.
	 * @return flow with response
	 */
	fun spin(): Flow<Resource<SpinDto>> = flow {
		try {
			emit(Resource.loading())

			val res = service.spin()

			if (res.status == 1) {
				emit(Resource.success(res.data))
			} else {
				emit(Resource.error("Unknown error"))
			}
		} catch (e: Throwable) {
			Timber.e(e)
			if (e is HttpException) {
				emit(Resource.error(e.toErrorString() ?: "Unknown error"))
			} else {
				emit(Resource.error("Unknown error"))
			}
		}
	}

}
