/*
 * Loads the Gold subscription's tariff and buys that subscription with a saved card. getTariff
 * answers one Resource directly to a suspending caller, while purchaseGoldAccount is a Flow that
 * emits loading and then one result. In both, success needs status 1, and every failure,
 * exceptions included, becomes an error Resource, carrying the server's message for HTTP errors
 * when there is one.
 */
package com.mivelio.fastenergy.repository

import com.mivelio.fastenergy.dto.PurchaseSubscriptionDto
import com.mivelio.fastenergy.dto.TariffDto
import com.mivelio.fastenergy.service.FastEnergySafeService
import com.mivelio.fastenergy.util.toErrorString
import com.mivelio.fastenergy.vm.common.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber

class GoldAccountRepository(private val service: FastEnergySafeService) {

	/**
	 * request to get the tariff of the Gold subscription.
	 * @return the first tariff of the subscription type named "Gold"
	 */
	suspend fun getTariff(): Resource<TariffDto> {
		return try {
			val res = service.getSubscriptionTypes()
			// The name match is exact and case-sensitive; no "Gold" type, or one without tariffs,
			// gives null.
			val tariff = res.data.firstOrNull { it.name == "Gold" }?.tariffs?.firstOrNull()
			// Both checks must pass: status 1 with no Gold tariff still answers an error.
			// getTariff never emits a loading state.
			if (res.status == 1 && tariff != null) {
				Resource.success(tariff)
			} else {
				Resource.error("Unknown error")
			}
		} catch (e: Throwable) {
			Timber.e(e)
			if (e is HttpException) {
				Resource.error(e.toErrorString() ?: "Unknown error")
			} else {
				Resource.error("Unknown error")
			}
		}
	}

	/**
	 * request to buy the Gold subscription with a saved card.
	 * @return flow with response
	 */
	fun purchaseGoldAccount(tariffId: Int, cardId: Long): Flow<Resource<Any?>> = flow {
		try {
			emit(Resource.loading())

			// The body pairs the tariff id with the card id the caller chose.
			val res = service.purchaseGoldAccount(PurchaseSubscriptionDto(tariffId, cardId))

			if (res.status == 1) {
				// res.data is passed on as Any?, whatever its shape.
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
