/*
 * Fetches the support contacts as a Flow that first emits loading and then exactly one success or
 * error. A response counts as success only with status 1. Any exception is logged and turned into
 * an error Resource, using the server's own message for HTTP errors when it sent one, so
 * collectors get failures as values.
 */
package com.mivelio.fastenergy.repository

import com.mivelio.fastenergy.dto.ContactDto
import com.mivelio.fastenergy.service.FastEnergySafeService
import com.mivelio.fastenergy.util.toErrorString
import com.mivelio.fastenergy.vm.common.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber

class ContactsRepository(private val service: FastEnergySafeService) {

	/**
	 * request to get support contacts.
	 * @return flow with response
	 */
	fun getContacts(): Flow<Resource<List<ContactDto>>> = flow {
		try {
			emit(Resource.loading())

			val res = service.getContacts()

			if (res.status == 1) {
				emit(Resource.success(res.data))
			} else {
				// A status other than 1 carries no message here, so the generic text is used.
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
