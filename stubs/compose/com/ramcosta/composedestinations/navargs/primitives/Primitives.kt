// Stand-in for compose-destinations 1.x primitive nav types: the value lies in the bundle as itself.
package com.ramcosta.composedestinations.navargs.primitives

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import com.ramcosta.composedestinations.navargs.DECODED_NULL
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.ENCODED_NULL

abstract class PrimitiveNavType<T : java.io.Serializable>(private val type: NavType<T>) : DestinationsNavType<T?>() {
    override fun put(bundle: Bundle, key: String, value: T?) = bundle.putSerializable(key, value)

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun get(bundle: Bundle, key: String): T? = bundle.get(key) as T?
    override fun parseValue(value: String): T? = if (value == DECODED_NULL) null else type.parseValue(value)
    override fun serializeValue(value: T?): String = value?.toString() ?: ENCODED_NULL
    override fun get(savedStateHandle: SavedStateHandle, key: String): T? = savedStateHandle[key]
}

object DestinationsBooleanNavType : PrimitiveNavType<Boolean>(NavType.BoolType)

object DestinationsIntNavType : PrimitiveNavType<Int>(NavType.IntType)
