package com.example.jaywarehouse.ui.theme

/** The screens' background, packed into a Long as compiled code passes colours. */
val background: Long get() = androidx.compose.ui.graphics.Color.White.value
