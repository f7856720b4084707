package com.example.jaywarehouse.presentation.common.composables

/** A main list item tapped, as a list row is. */
object MainListItemKt {
    @JvmStatic
    fun invokeOnClick(onClick: () -> Any?): Any? = com.example.jaywarehouse.presentation.common.composables.invokeOnClick(onClick)
}
