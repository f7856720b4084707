/*
 * Carries a LoadingListGroupedRow, or null, between screens as a navigation argument. A non-null
 * row becomes route text through the injected serializer plus encodeForRoute, and parseValue
 * reverses that. Null travels as a marker string instead. put and both get overloads exchange the
 * row as a Serializable.
 */
package com.example.jaywarehouse.presentation.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.example.jaywarehouse.data.loading.models.LoadingListGroupedRow
import java.io.Serializable
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

class LoadingListGroupedRowNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<Serializable>
) : DestinationsNavType<LoadingListGroupedRow?>(
    isNullableAllowed = true
) {
    override fun get(
        bundle: Bundle,
        key: String
    ): LoadingListGroupedRow? {
        return bundle.getSerializable(key) as LoadingListGroupedRow?
    }

    override fun parseValue(value: String): LoadingListGroupedRow? {
        return if (value == "\u0002null\u0003") {
            null
        } else {
            // Reached only when the text is not the null marker; the cast fails if the serializer
            // returns a different type.
            stringSerializer.fromRouteString(value) as LoadingListGroupedRow
        }
    }

    override fun put(
        bundle: Bundle,
        key: String,
        row: LoadingListGroupedRow?
    ) {
        bundle.putSerializable(key, row)
    }

    override fun serializeValue(row: LoadingListGroupedRow?): String {
        return if (row == null) {
            "%02null%03"
        } else {
            // Encoding keeps the serializer's output usable inside a route.
            encodeForRoute(stringSerializer.toRouteString(row))
        }
    }

    override fun get(
        savedStateHandle: SavedStateHandle,
        key: String
    ): LoadingListGroupedRow? {
        return savedStateHandle.get<LoadingListGroupedRow>(key)
    }

}
