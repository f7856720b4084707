package com.example.jaywarehouse.presentation.common.utils

/** A row that a dropdown field offers: [string] is what the field shows for it. */
interface Selectable {
    /**
     * The text the field displays for this row, both in the offered list and once chosen.
     */
    fun string(): String
}
