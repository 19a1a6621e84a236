/*
 * Maps the backend's numeric currency ids to a name, a sign and whether the sign comes before the
 * amount. The public functions answer neutral values ("" or false) for null or unknown ids instead
 * of failing, and each has an Int receiver form that delegates to it.
 */
package com.mivelio.fastenergy.util

/**
 * The currencies the backend names by id: their names, signs and where the sign stands.
 */
private enum class AppCurrency(val id: Int, val currencyName: String, val sign: String, val signBeforePrice: Boolean) {
    UAH(1, "uah", "₴", false),
    PLN(2, "pln", "zł", false),
    EUR(3, "eur", "€", true),
    USD(4, "usd", "$", true);

    companion object {
        /**
         * A linear scan of four values; a null id never matches, so it gives null just as an
         * unknown one does.
         */
        fun of(id: Int?): AppCurrency? = values().firstOrNull { it.id == id }
    }
}

/** The currency's name, e.g. "uah"; empty for an unknown id. */
fun toCurrencyName(currencyId: Int?): String = AppCurrency.of(currencyId)?.currencyName ?: ""

/**
 * For example, 2.toCurrencyName() gives "pln".
 */
fun Int.toCurrencyName(): String = toCurrencyName(this)

/** The currency's sign, e.g. "₴"; empty for an unknown id. */
fun toCurrency(currencyId: Int?): String = AppCurrency.of(currencyId)?.sign ?: ""

/**
 * For example, 4.toCurrency() gives "$" and 9.toCurrency() gives "".
 */
fun Int.toCurrency(): String = toCurrency(this)

/** True where the sign is written before the amount ("€5"), false where after it ("5 ₴"). */
fun isCurrencyNameBeforePrice(currencyId: Int?): Boolean = AppCurrency.of(currencyId)?.signBeforePrice ?: false

/**
 * For example, 2 gives false, so "zł" follows the amount.
 */
fun Int.isCurrencyNameBeforePrice(): Boolean = isCurrencyNameBeforePrice(this)
