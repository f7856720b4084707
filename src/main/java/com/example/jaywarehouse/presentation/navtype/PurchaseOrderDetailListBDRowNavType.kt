/*
 * Moves a nullable PurchaseOrderDetailListBDRow through navigation, both as a route argument and
 * as saved state. On the route side, non-null rows are encoded with the injected serializer and
 * encodeForRoute, and null maps to a marker that parseValue recognises. On the state side, the row
 * is kept as a Serializable under the given key.
 */
package com.example.jaywarehouse.presentation.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.example.jaywarehouse.data.picking.models.PurchaseOrderDetailListBDRow
import java.io.Serializable
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

class PurchaseOrderDetailListBDRowNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<Serializable>,
) : DestinationsNavType<PurchaseOrderDetailListBDRow?>(
    isNullableAllowed = true
) {
    override fun get(
        bundle: Bundle,
        key: String
    ): PurchaseOrderDetailListBDRow? {
        return bundle.getSerializable(key) as PurchaseOrderDetailListBDRow?
    }

    override fun parseValue(value: String): PurchaseOrderDetailListBDRow? {
        // This check runs before the serializer, so the null marker is never handed to
        // fromRouteString.
        return if (value == "\u0002null\u0003") {
            null
        } else {
            stringSerializer.fromRouteString(value) as PurchaseOrderDetailListBDRow
        }
    }

    override fun put(
        bundle: Bundle,
        key: String,
        row: PurchaseOrderDetailListBDRow?
    ) {
        // The row type must be Serializable for this call, and a null row is stored as a null
        // entry under the key.
        bundle.putSerializable(key, row)
    }

    override fun serializeValue(row: PurchaseOrderDetailListBDRow?): String {
        return if (row == null) {
            "%02null%03"
        } else {
            encodeForRoute(stringSerializer.toRouteString(row))
        }
    }

    override fun get(
        savedStateHandle: SavedStateHandle,
        key: String
    ): PurchaseOrderDetailListBDRow? {
        return savedStateHandle.get<PurchaseOrderDetailListBDRow>(key)
    }
}
