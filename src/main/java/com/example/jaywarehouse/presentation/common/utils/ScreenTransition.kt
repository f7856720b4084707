package com.example.jaywarehouse.presentation.common.utils

import com.ramcosta.composedestinations.spec.DestinationStyle

/** How a screen enters and leaves. */
object ScreenTransition : DestinationStyle.Animated
