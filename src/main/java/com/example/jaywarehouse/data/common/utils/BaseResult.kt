package com.example.jaywarehouse.data.common.utils

/** What a request to the warehouse server gave: its data, an error message, or a refused login token. */
abstract class BaseResult<out T> {
    data class Success<out T>(val data: T?) : BaseResult<T>()
    data class Error(val message: String) : BaseResult<Nothing>()
    object UnAuthorized : BaseResult<Nothing>()
}
