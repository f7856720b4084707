package com.example.jaywarehouse.ui.theme

/** The theme colours as compiled callers read them: packed into a Long. */
object ColorKt {
    /**
     * Static, so Java-style callers reach it as ColorKt.getPrimary() with no instance.
     */
    @JvmStatic
    fun getPrimary(): Long = Primary.value

    @JvmStatic
    fun getGray1(): Long = Gray1.value

    @JvmStatic
    fun getBlack(): Long = Black.value
}
