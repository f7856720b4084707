/*
 * Lets a ManualPutawayRow, or null, be passed as a navigation argument. serializeValue and
 * parseValue form a round trip through route text, with null mapped to a marker. put and the get
 * overloads store and read the row as a Serializable.
 */
package com.example.jaywarehouse.presentation.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.example.jaywarehouse.data.manual_putaway.models.ManualPutawayRow
import java.io.Serializable
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

class ManualPutawayRowNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<Serializable>,
) : DestinationsNavType<ManualPutawayRow?>(
    isNullableAllowed = true
) {
    override fun get(
        bundle: Bundle,
        key: String
    ): ManualPutawayRow? {
        // Returns null when the key is absent, because the nullable cast lets that null through.
        return bundle.getSerializable(key) as ManualPutawayRow?
    }

    override fun parseValue(value: String): ManualPutawayRow? {
        return if (value == "\u0002null\u0003") {
            null
        } else {
            stringSerializer.fromRouteString(value) as ManualPutawayRow
        }
    }

    override fun put(
        bundle: Bundle,
        key: String,
        row: ManualPutawayRow?
    ) {
        bundle.putSerializable(key, row)
    }

    override fun serializeValue(row: ManualPutawayRow?): String {
        // Null gets a marker instead of serializer output so that it survives the route and
        // parseValue can detect it.
        return if (row == null) {
            "%02null%03"
        } else {
            encodeForRoute(stringSerializer.toRouteString(row))
        }
    }

    override fun get(
        savedStateHandle: SavedStateHandle,
        key: String
    ): ManualPutawayRow? {
        return savedStateHandle.get<ManualPutawayRow>(key)
    }
}
