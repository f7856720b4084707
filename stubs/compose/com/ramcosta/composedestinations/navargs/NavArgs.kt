// Stand-in for compose-destinations 1.x navargs: a NavType that also writes its value into a route, and the
// serializer that turns a value into a route string and back.
package com.ramcosta.composedestinations.navargs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType

abstract class DestinationsNavType<T>(isNullableAllowed: Boolean = true) : NavType<T>(isNullableAllowed) {
    abstract fun serializeValue(value: T): String?
    abstract operator fun get(savedStateHandle: SavedStateHandle, key: String): T

    fun safeGet(bundle: Bundle?, key: String): T? = bundle?.let { get(it, key) }
}

interface DestinationsNavTypeSerializer<T : Any> {
    fun toRouteString(value: T): String
    fun fromRouteString(routeStr: String): T
}

/** What a route holds for a null value, encoded and decoded. */
const val ENCODED_NULL = "%02null%03"
const val DECODED_NULL = "\u0002null\u0003"
