package com.example.jaywarehouse.data.common.utils

import android.content.res.Resources
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A size in dp scaled to the width of the screen, against a 360dp-wide design. */
val Int.mdp: Dp
    get() = (this * Resources.getSystem().displayMetrics.let { it.widthPixels / it.density } / 360f).dp

/** [mdp] as compiled callers read it: the value of the Dp. */
fun getMdp(value: Int, composer: androidx.compose.runtime.Composer, changed: Int): Float = value.mdp.value
