package com.example.jaywarehouse.presentation.common.utils

/** A sort a list offers: its title in the sort sheet, the server's column and the direction. */
data class SortItem(val title: String, val sort: String, val order: Order)

enum class Order(val value: String) {
    Asc("asc"),
    Desc("desc");

    companion object {
        fun getFromValue(value: String?): Order = entries.firstOrNull { it.value == value } ?: Asc
    }
}
