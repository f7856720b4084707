/*
 * The app's fixed colours as Compose Color values; ColorKt passes three of them on as packed Long
 * values.
 */
package com.example.jaywarehouse.ui.theme

import androidx.compose.ui.graphics.Color

val Primary = Color(0xFF1E63B8)
val Black = Color(0xFF1B1B1B)
val Red = Color(0xFFE53935)
val Gray1 = Color(0xFFF2F2F2)

/** The border of fields and cards. */
val Border = Color(0xFFE3E3E3)

val Green = Color(0xFF43A047)
val Gray3 = Color(0xFFBDBDBD)
val Gray5 = Color(0xFF616161)
