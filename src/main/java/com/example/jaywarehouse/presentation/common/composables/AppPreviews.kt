package com.example.jaywarehouse.presentation.common.composables

/** Marks a composable shown in the design tool's previews; it has no effect in the app. */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
annotation class AppPreviews
