/*
 * Holds one title/value entry with a drawable icon and an optional text style.
 */
package com.example.jaywarehouse.presentation.common.composables

import androidx.annotation.DrawableRes
import androidx.compose.ui.text.TextStyle

data class BaseListItemModel(
    val title: String,
    val value: String,
    @DrawableRes val icon: Int,
    val style: TextStyle? = null
)
