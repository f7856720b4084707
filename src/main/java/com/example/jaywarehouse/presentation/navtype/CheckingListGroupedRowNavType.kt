/*
 * Converts a CheckingListGroupedRow navigation argument, which may be null, between its
 * route-string form and its Bundle or SavedStateHandle form. serializeValue and parseValue are the
 * string pair: they pass non-null rows through the injected serializer and represent null with a
 * fixed marker. put and the two get overloads move the row as a Java Serializable.
 */
package com.example.jaywarehouse.presentation.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.example.jaywarehouse.data.checking.models.CheckingListGroupedRow
import java.io.Serializable
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

/**
 * Nullable arguments are allowed, so null must round-trip through the marker strings below.
 */
class CheckingListGroupedRowNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<Serializable>
) : DestinationsNavType<CheckingListGroupedRow?>(
    isNullableAllowed = true
) {
    override fun get(
        bundle: Bundle,
        key: String
    ): CheckingListGroupedRow? {
        return bundle.getSerializable(key) as CheckingListGroupedRow?
    }

    override fun parseValue(value: String): CheckingListGroupedRow? {
        // Matches the null marker written by serializeValue, where the same two control characters
        // appear as the escapes %02 and %03.
        return if (value == "\u0002null\u0003") {
            null
        } else {
            // This is a non-null cast, so it throws ClassCastException if the serializer yields
            // another type.
            stringSerializer.fromRouteString(value) as CheckingListGroupedRow
        }
    }

    override fun put(
        bundle: Bundle,
        key: String,
        row: CheckingListGroupedRow?
    ) {
        bundle.putSerializable(key, row)
    }

    override fun serializeValue(row: CheckingListGroupedRow?): String {
        return if (row == null) {
            "%02null%03"
        } else {
            encodeForRoute(stringSerializer.toRouteString(row))
        }
    }

    override fun get(
        savedStateHandle: SavedStateHandle,
        key: String
    ): CheckingListGroupedRow? {
        return savedStateHandle.get<CheckingListGroupedRow>(key)
    }
}
