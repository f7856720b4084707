/*
 * Translates a nullable PickingListGroupedRow navigation argument between route text and saved
 * state. Writing a route uses serializeValue and reading one uses parseValue, so the two must
 * agree on the null marker. The Bundle and SavedStateHandle paths instead keep the row as a
 * Serializable object.
 */
package com.example.jaywarehouse.presentation.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.example.jaywarehouse.data.picking.models.PickingListGroupedRow
import java.io.Serializable
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

class PickingListGroupedRowNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<Serializable>
) : DestinationsNavType<PickingListGroupedRow?>(
    isNullableAllowed = true
) {
    override fun get(
        bundle: Bundle,
        key: String
    ): PickingListGroupedRow? {
        return bundle.getSerializable(key) as PickingListGroupedRow?
    }

    override fun parseValue(value: String): PickingListGroupedRow? {
        // This is the raw-character form of the %02null%03 marker that serializeValue writes for
        // null.
        return if (value == "\u0002null\u0003") {
            null
        } else {
            stringSerializer.fromRouteString(value) as PickingListGroupedRow
        }
    }

    override fun put(
        bundle: Bundle,
        key: String,
        row: PickingListGroupedRow?
    ) {
        bundle.putSerializable(key, row)
    }

    override fun serializeValue(row: PickingListGroupedRow?): String {
        return if (row == null) {
            "%02null%03"
        } else {
            encodeForRoute(stringSerializer.toRouteString(row))
        }
    }

    override fun get(
        savedStateHandle: SavedStateHandle,
        key: String
    ): PickingListGroupedRow? {
        // Returns null if nothing is stored under the key.
        return savedStateHandle.get<PickingListGroupedRow>(key)
    }
}
