package com.example.jaywarehouse.ui.theme

import androidx.compose.ui.graphics.Color

val Primary = Color(0xFF1E63B8)
val Black = Color(0xFF1B1B1B)
val Red = Color(0xFFE53935)
val Gray1 = Color(0xFFF2F2F2)
val errorRed: Color get() = Red

/** The border of fields and cards ([border] under the name the inputs use). */
val Border: Color get() = border

val Green = Color(0xFF43A047)

// --- Shipping: the greys its pallet quantity sheet's Cancel button uses ---
val Gray3 = Color(0xFFD9D9D9)
val Gray5 = Color(0xFF6B6B6B)
