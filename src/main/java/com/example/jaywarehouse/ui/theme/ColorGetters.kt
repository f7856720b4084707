package com.example.jaywarehouse.ui.theme

/** Black as compiled callers read it: packed into a Long. */
fun getBlack(): Long = Black.value
