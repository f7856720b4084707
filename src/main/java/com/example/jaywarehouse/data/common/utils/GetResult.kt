/*
 * Turns a suspending Retrofit call into a one-shot Flow of BaseResult, so repositories only need
 * to build the request.
 */
package com.example.jaywarehouse.data.common.utils

import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/** Runs [request]: its body on success, UnAuthorized on HTTP 401, else an Error with the server's message. */
fun <T> getResult(request: suspend () -> Response<T>): Flow<BaseResult<T>> = flow {
    // Exceptions thrown here, such as the interceptor's IOException, are caught below and emitted
    // as an Error.
    val response = request()
    when {
        // A success without a body gives Success(null).
        response.isSuccessful -> emit(BaseResult.Success(response.body()))
        response.code() == 401 -> emit(BaseResult.UnAuthorized)
        else -> {
            // If the error body is missing, is not JSON or has no messages, the status is shown
            // instead, e.g. "Error 500: Internal Server Error".
            val message = runCatching {
                Gson().fromJson(response.errorBody()?.string(), ResultMessageModel::class.java).messages.firstOrNull()
            }.getOrNull()
            emit(BaseResult.Error(message ?: "Error ${response.code()}: ${response.message()}"))
        }
    }
}.catch { emit(BaseResult.Error(it.message ?: it.javaClass.simpleName)) }
