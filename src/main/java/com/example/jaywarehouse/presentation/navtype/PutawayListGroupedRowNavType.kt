/*
 * Passes a nullable PutawayListGroupedRow through navigation. parseValue inverts serializeValue:
 * it turns the null marker back into null and every other string into a row through the injected
 * serializer. put stores the row in a Bundle as a Serializable, and the two get methods read it
 * back from a Bundle or a SavedStateHandle.
 */
package com.example.jaywarehouse.presentation.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.example.jaywarehouse.data.putaway.model.PutawayListGroupedRow
import java.io.Serializable
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

class PutawayListGroupedRowNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<Serializable>
) : DestinationsNavType<PutawayListGroupedRow?>(
    isNullableAllowed = true
) {
    override fun get(
        bundle: Bundle,
        key: String
    ): PutawayListGroupedRow? {
        return bundle.getSerializable(key) as PutawayListGroupedRow?
    }

    override fun parseValue(value: String): PutawayListGroupedRow? {
        return if (value == "\u0002null\u0003") {
            null
        } else {
            // This is a non-null cast, so a serializer result of another type throws
            // ClassCastException.
            stringSerializer.fromRouteString(value) as PutawayListGroupedRow
        }
    }

    override fun put(
        bundle: Bundle,
        key: String,
        row: PutawayListGroupedRow?
    ) {
        bundle.putSerializable(key, row)
    }

    override fun serializeValue(row: PutawayListGroupedRow?): String {
        return if (row == null) {
            "%02null%03"
        } else {
            // Escaping lets the serializer's output sit inside a route.
            encodeForRoute(stringSerializer.toRouteString(row))
        }
    }

    override fun get(
        savedStateHandle: SavedStateHandle,
        key: String
    ): PutawayListGroupedRow? {
        return savedStateHandle.get<PutawayListGroupedRow>(key)
    }
}
