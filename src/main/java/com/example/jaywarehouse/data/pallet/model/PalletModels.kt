package com.example.jaywarehouse.data.pallet.model

import com.example.jaywarehouse.presentation.common.composables.Animatable

/** A page of pallet manifests waiting to be confirmed. */
data class PalletConfirmModel(val rows: List<PalletConfirmRow>? = null)

data class PalletConfirmRow(
    val palletManifestID: Int,
    val palletBarcode: String? = null,
    val customerCode: String? = null,
    val customerName: String? = null,
) : Animatable {
    override fun key() = "pallet$palletManifestID"
}

/** A page of the products on a pallet manifest. */
data class PalletManifestProductModel(val rows: List<PalletManifestProductRow>? = null)

data class PalletManifestProductRow(
    val palletManifestProductID: Int,
    val productName: String? = null,
    val productCode: String? = null,
    val quantity: Double? = null,
) : Animatable {
    override fun key() = "palletProduct$palletManifestProductID"
}
