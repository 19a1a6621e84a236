/*
 * The three states that callers branch on when handling a Resource.
 */
package com.mivelio.fastenergy.vm.common

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
