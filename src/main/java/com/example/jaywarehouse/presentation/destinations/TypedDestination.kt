package com.example.jaywarehouse.presentation.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

/** A destination of the app's navigation graph, with navigation arguments of type [T]. */
interface TypedDestination<T> : DestinationSpec<T>
