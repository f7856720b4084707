package com.example.jaywarehouse.data.common.utils

/** This list followed by [items]: the next page of a list. */
fun <T> List<T>.addAll(items: List<T>?): List<T> = this + items.orEmpty()
