package com.example.jaywarehouse.presentation.common.utils

/** What a list is waiting for: nothing, a first load, a search or a pull to refresh. */
enum class Loading { NONE, LOADING, SEARCHING, REFRESHING }
