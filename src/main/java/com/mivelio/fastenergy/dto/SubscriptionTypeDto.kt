/*
 * Holds a subscription type's id, name and its list of tariffs.
 */
package com.mivelio.fastenergy.dto

data class SubscriptionTypeDto(val id: Int, val name: String, val tariffs: List<TariffDto>)
