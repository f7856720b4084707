/*
 * Names a callback that takes no arguments and returns nothing.
 */
package com.example.jaywarehouse.presentation.common.composables

typealias Action = () -> Unit
