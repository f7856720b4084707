package com.example.jaywarehouse.ui.theme

import androidx.compose.runtime.Composer

/**
 * The app's theme as its compiled recompose lambda calls it: it applies no colours or fonts, so the themed
 * [content] is composed as it is, whatever [darkTheme] and [dynamicColor] say.
 */
fun recomposeTheme(
    darkTheme: Boolean, dynamicColor: Boolean, content: (Composer, Int) -> Any?, changed: Int, default: Int, composer: Composer, force: Int,
): Any? = content(composer, 0)
