package com.example.jaywarehouse.data.common.utils

/** The server's answer to an action: whether it succeeded, and its messages. */
open class ResultMessageModel(
    @get:JvmName("getIsSucceedValue")
    val isSucceed: Boolean = false,
    val messages: List<String> = emptyList(),
) {
    fun isSucceed(): Boolean = isSucceed
}

class GenericResultMessageModel<T>(
    isSucceed: Boolean = false,
    messages: List<String> = emptyList(),
    val returnValue: T? = null,
) : ResultMessageModel(isSucceed, messages)
