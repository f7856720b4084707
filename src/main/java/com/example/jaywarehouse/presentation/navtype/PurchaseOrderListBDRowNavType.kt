/*
 * Serialises and restores a PurchaseOrderListBDRow navigation argument that may be null. Route
 * text comes from the injected serializer wrapped in encodeForRoute, or from a marker when the row
 * is null, and parseValue maps that text back. Bundle and SavedStateHandle access uses the row's
 * Serializable form directly.
 */
package com.example.jaywarehouse.presentation.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.example.jaywarehouse.data.picking.models.PurchaseOrderListBDRow
import java.io.Serializable
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

class PurchaseOrderListBDRowNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<Serializable>
) : DestinationsNavType<PurchaseOrderListBDRow?>(
    isNullableAllowed = true
) {
    override fun get(
        bundle: Bundle,
        key: String
    ): PurchaseOrderListBDRow? {
        // An absent key gives null, and a stored value of another type makes the cast throw.
        return bundle.getSerializable(key) as PurchaseOrderListBDRow?
    }

    override fun parseValue(value: String): PurchaseOrderListBDRow? {
        return if (value == "\u0002null\u0003") {
            null
        } else {
            stringSerializer.fromRouteString(value) as PurchaseOrderListBDRow
        }
    }

    override fun put(
        bundle: Bundle,
        key: String,
        row: PurchaseOrderListBDRow?
    ) {
        bundle.putSerializable(key, row)
    }

    override fun serializeValue(row: PurchaseOrderListBDRow?): String {
        // Matches parseValue's marker, written with %02 and %03 escapes in place of its control
        // characters.
        return if (row == null) {
            "%02null%03"
        } else {
            encodeForRoute(stringSerializer.toRouteString(row))
        }
    }

    override fun get(
        savedStateHandle: SavedStateHandle,
        key: String
    ): PurchaseOrderListBDRow? {
        return savedStateHandle.get<PurchaseOrderListBDRow>(key)
    }

}
