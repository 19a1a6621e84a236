/*
 * Pairs a language's display name and locale string with an Int image value, compared by value.
 */
package com.mivelio.fastenergy.domain

data class Language(val name:String,val localeString:String, val image:Int)
