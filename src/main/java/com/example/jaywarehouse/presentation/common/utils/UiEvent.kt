package com.example.jaywarehouse.presentation.common.utils

/** An event that a screen sends its view model. */
interface UiEvent
