/*
 * Converts a nullable CycleRow navigation argument to and from a route string, stores it in a
 * Bundle and reads it back from a Bundle or a SavedStateHandle. Non-null rows go through the
 * injected serializer and are route-encoded. Null uses a fixed marker that parseValue checks
 * before deserializing.
 */
package com.example.jaywarehouse.presentation.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.example.jaywarehouse.data.cycle_count.models.CycleRow
import java.io.Serializable
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

class CycleRowNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<Serializable>
) : DestinationsNavType<CycleRow?>(
    isNullableAllowed = true
) {
    override fun get(
        bundle: Bundle,
        key: String
    ): CycleRow? {
        // A missing key yields null, and a stored value of another type makes the cast throw
        // ClassCastException.
        return bundle.getSerializable(key) as CycleRow?
    }

    override fun parseValue(value: String): CycleRow? {
        // This is the same marker serializeValue emits, with its control characters written raw
        // instead of as %02 and %03.
        return if (value == "\u0002null\u0003") {
            null
        } else {
            stringSerializer.fromRouteString(value) as CycleRow
        }
    }

    override fun put(
        bundle: Bundle,
        key: String,
        row: CycleRow?
    ) {
        bundle.putSerializable(key, row)
    }

    override fun serializeValue(row: CycleRow?): String {
        return if (row == null) {
            "%02null%03"
        } else {
            encodeForRoute(stringSerializer.toRouteString(row))
        }
    }

    override fun get(
        savedStateHandle: SavedStateHandle,
        key: String
    ): CycleRow? {
        return savedStateHandle.get<CycleRow>(key)
    }
}
