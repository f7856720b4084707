package com.example.jaywarehouse.data.common.utils

/** A quantity as a clerk writes it: 12 rather than 12.0; nothing is 0. */
fun Double?.removeZeroDecimal(): String = (this ?: 0.0).let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() }
