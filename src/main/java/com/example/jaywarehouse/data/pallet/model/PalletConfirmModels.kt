package com.example.jaywarehouse.data.pallet.model

import com.example.jaywarehouse.presentation.common.composables.Animatable

/** A page of pallet manifests. */
data class PalletConfirmModel(val rows: List<PalletConfirmRow>? = null, val total: Int = 0)

/** A pallet manifest: its pallet's barcode and the customer it goes to. */
data class PalletConfirmRow(
    val palletManifestID: Int,
    val palletBarcode: String? = null,
    val customerCode: String? = null,
    val customerName: String? = null,
) : Animatable {
    override fun key() = "pallet$palletManifestID"
}
