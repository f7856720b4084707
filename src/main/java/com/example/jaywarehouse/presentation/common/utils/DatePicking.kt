package com.example.jaywarehouse.presentation.common.utils

import java.util.Calendar

/** A day, month or year a date picker offers: its [text], its [value] and its place in the picker's list. */
data class DayOfMonth(val text: String, val value: Int, val index: Int) {
    override fun toString() = text
}

data class Month(val text: String, val value: Int, val index: Int) {
    override fun toString() = text
}

data class Year(val text: String, val value: Int, val index: Int) {
    override fun toString() = text
}

/** The days of [month] (1 to 12) in [year]. */
fun calculateDayOfMonths(month: Int, year: Int): List<DayOfMonth> {
    val calendar = Calendar.getInstance().apply { set(year, month - 1, 1) }
    return (1..calendar.getActualMaximum(Calendar.DAY_OF_MONTH)).map { DayOfMonth(it.toString(), it, it - 1) }
}
