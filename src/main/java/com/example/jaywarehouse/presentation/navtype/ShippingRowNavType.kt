/*
 * Carries an optional ShippingRow as a navigation argument: bundles and saved state hold it as a
 * Serializable object, while route strings get text produced through the injected serializer, with
 * a fixed marker standing for null.
 */
package com.example.jaywarehouse.presentation.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.example.jaywarehouse.data.shipping.models.ShippingRow
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import J1.k_2
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import java.io.Serializable

class ShippingRowNavType(private val stringSerializer: DestinationsNavTypeSerializer<Serializable>) :
    DestinationsNavType<ShippingRow?>(isNullableAllowed = true) {

    override fun put(bundle: Bundle, key: String, value: ShippingRow?) {
        bundle.putSerializable(key, value)
    }

    override fun get(bundle: Bundle, key: String): ShippingRow? {
        return bundle.getSerializable(key) as ShippingRow?
    }

    override fun get(savedStateHandle: SavedStateHandle, key: String): ShippingRow? {
        return savedStateHandle.get<ShippingRow?>(key)
    }

    override fun parseValue(value: String): ShippingRow? {
        // Only the exact null marker maps to null; any other text is passed to j after casting the
        // serializer to k_2, so a serializer of another class throws here.
        return when(value) {
            "\u0002null\u0003" -> null
            else -> (stringSerializer as k_2).j(value) as ShippingRow
        }
    }

    override fun serializeValue(value: ShippingRow?): String {
        return when(value) {
            null -> "%02null%03"
            else -> encodeForRoute((stringSerializer as k_2).p(value))
        }
    }
}
