/*
 * Converts a ReceivingDetailRow argument, possibly null, between navigation route text and stored
 * state. Non-null values go through the injected serializer and encodeForRoute, and null goes
 * through a fixed marker. put and the get overloads handle the Bundle and SavedStateHandle forms
 * as a Serializable.
 */
package com.example.jaywarehouse.presentation.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.example.jaywarehouse.data.receiving.model.ReceivingDetailRow
import java.io.Serializable
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

class ReceivingDetailRowNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<Serializable>
) : DestinationsNavType<ReceivingDetailRow?>(
    isNullableAllowed = true
) {
    override fun get(
        bundle: Bundle,
        key: String
    ): ReceivingDetailRow? {
        return bundle.getSerializable(key) as ReceivingDetailRow?
    }

    override fun parseValue(value: String): ReceivingDetailRow? {
        // This is the same marker serializeValue emits for null, shown here with raw control
        // characters rather than %02 and %03.
        return if (value == "\u0002null\u0003") {
            null
        } else {
            stringSerializer.fromRouteString(value) as ReceivingDetailRow
        }
    }

    override fun put(
        bundle: Bundle,
        key: String,
        row: ReceivingDetailRow?
    ) {
        // A null row is stored as a null entry under the key.
        bundle.putSerializable(key, row)
    }

    override fun serializeValue(row: ReceivingDetailRow?): String {
        return if (row == null) {
            "%02null%03"
        } else {
            encodeForRoute(stringSerializer.toRouteString(row))
        }
    }

    override fun get(
        savedStateHandle: SavedStateHandle,
        key: String
    ): ReceivingDetailRow? {
        // Returns null when nothing is stored under the key.
        return savedStateHandle.get<ReceivingDetailRow>(key)
    }
}
