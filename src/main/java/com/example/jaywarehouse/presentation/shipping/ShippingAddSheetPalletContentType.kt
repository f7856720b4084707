/*
 * Maps a list index to a content-type value by looking up the row at that index and passing it to
 * the supplied function.
 */
package com.example.jaywarehouse.presentation.shipping

import com.example.jaywarehouse.data.shipping.models.ShippingPalletManifestRow
import kotlin.jvm.internal.Lambda

class ShippingAddSheetPalletContentType(
    private val contentType: (ShippingPalletManifestRow) -> Any?,
    private val items: List<ShippingPalletManifestRow>
) : Lambda<Any?>(1), kotlin.jvm.functions.Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // An index outside items throws from the list lookup, because no bounds check is made.
        return contentType(items[index])
    }
}
