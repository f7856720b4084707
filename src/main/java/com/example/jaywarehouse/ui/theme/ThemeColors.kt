package com.example.jaywarehouse.ui.theme

import androidx.compose.ui.graphics.Color

val border = Color(0xFFE3E3E3)

/** [Primary] under the name some composables use. */
val primary: Color get() = Primary
