package com.example.jaywarehouse.data.picking.models

import com.example.jaywarehouse.presentation.common.composables.Animatable

/** One shipping with its driver, its customer and the pallet manifests on it. */
data class GetShippingRow(
    val shippingID: Int = 0,
    val shippingNumber: String? = null,
    val shippingStatus: String? = null,
    val carNumber: String? = null,
    val driverFullName: String? = null,
    val driverTin: String? = null,
    val trailerNumber: String? = null,
    val customerName: String? = null,
    val referenceNumber: String? = null,
    val warehouseID: Int? = null,
    val date: String? = null,
    val time: String? = null,
    val palletManifests: List<PalletManifest>? = null,
)

/** A pallet manifest on a shipping: its barcode, its customer and how many products it holds. */
data class PalletManifest(
    val palletManifestID: Int,
    val palletBarcode: String? = null,
    val customerName: String? = null,
    val customerCode: String? = null,
    val total: Int? = null,
) : Animatable {
    override fun key() = "shippingPallet$palletManifestID"
}
