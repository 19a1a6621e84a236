/*
 * Holds one fee row's Int icon value and its text; data-class equality compares both fields.
 */
package com.mivelio.fastenergy.fragment.main.adapter

data class FeeListItem(val icon: Int, val text: String)
