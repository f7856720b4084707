package com.example.jaywarehouse.data.manual_putaway.models

import com.example.jaywarehouse.presentation.common.composables.Animatable
import java.io.Serializable

/** A page of one receipt's rows to put away by hand. */
data class ManualPutawayModel(val rows: List<ManualPutawayRow>? = null, val total: Int = 0)

/** A row to put away; [createdBy] says where it was assigned from, [putQuantity] how much is put away so far. */
data class ManualPutawayRow(
    val putawayID: Int,
    val receiptID: Int = 0,
    val productName: String? = null,
    val productCode: String? = null,
    val barcode: String? = null,
    val quantity: Double? = null,
    val putQuantity: Double? = null,
    val isWeight: Boolean? = null,
    val createdBy: String? = null,
) : Animatable, Serializable {
    override fun key() = "manualPutaway$putawayID"
}

/** A row's putaways so far ([rows], newest first), and the row itself as it now stands ([task]). */
data class ManualPutawayDetailModel(
    val rows: List<ManualPutawayDetailRow>? = null,
    val total: Int? = null,
    val task: ManualPutawayRow? = null,
)

/** [quantity] put into [locationCode]. */
data class ManualPutawayDetailRow(
    val putawayDetailID: Int,
    val locationCode: String? = null,
    val quantity: Double? = null,
) : Animatable {
    override fun key() = "manualPutawayDetail$putawayDetailID"
}
