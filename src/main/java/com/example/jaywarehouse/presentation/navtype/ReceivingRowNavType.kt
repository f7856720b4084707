/*
 * Makes a nullable ReceivingRow usable as a navigation argument. The route form is either
 * serializer output passed through encodeForRoute or a null marker that parseValue turns back into
 * null. In a Bundle or SavedStateHandle, the row is kept as a Serializable.
 */
package com.example.jaywarehouse.presentation.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.example.jaywarehouse.data.receiving.model.ReceivingRow
import java.io.Serializable
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

class ReceivingRowNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<Serializable>
) : DestinationsNavType<ReceivingRow?>(
    isNullableAllowed = true
) {
    override fun get(
        bundle: Bundle,
        key: String
    ): ReceivingRow? {
        // The nullable cast passes a missing key through as null.
        return bundle.getSerializable(key) as ReceivingRow?
    }

    override fun parseValue(value: String): ReceivingRow? {
        return if (value == "\u0002null\u0003") {
            null
        } else {
            // Any text other than the marker is deserialized, and a result of another type fails
            // the cast.
            stringSerializer.fromRouteString(value) as ReceivingRow
        }
    }

    override fun put(
        bundle: Bundle,
        key: String,
        row: ReceivingRow?
    ) {
        bundle.putSerializable(key, row)
    }

    override fun serializeValue(row: ReceivingRow?): String {
        // toRouteString takes a non-null value, so null is written as a marker instead.
        return if (row == null) {
            "%02null%03"
        } else {
            encodeForRoute(stringSerializer.toRouteString(row))
        }
    }

    override fun get(
        savedStateHandle: SavedStateHandle,
        key: String
    ): ReceivingRow? {
        return savedStateHandle.get<ReceivingRow>(key)
    }

}
