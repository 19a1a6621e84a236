/*
 * Wraps a result with its status, optional data and optional message. Through the factories, only
 * error results carry a message.
 */
package com.mivelio.fastenergy.vm.common

data class Resource<out T>(
    val status:  Status,
    val data:    T?,
    val message: String?
) {
    companion object {

        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(message: String, data: T? = null): Resource<T> {
            return Resource(Status.ERROR, data, message)
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
