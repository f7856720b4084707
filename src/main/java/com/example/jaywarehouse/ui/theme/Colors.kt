package com.example.jaywarehouse.ui.theme

import androidx.compose.ui.graphics.Color

val Primary = Color(0xFF1E63B8)
val Black = Color(0xFF1B1B1B)
val Red = Color(0xFFE53935)
