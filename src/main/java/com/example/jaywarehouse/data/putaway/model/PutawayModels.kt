package com.example.jaywarehouse.data.putaway.model

import com.example.jaywarehouse.presentation.common.composables.Animatable
import java.io.Serializable

/** A page of receipts whose rows are ready to be put away. */
data class PutawayListGroupedModel(val rows: List<PutawayListGroupedRow>? = null, val total: Int = 0)

data class PutawayListGroupedRow(
    val receiptID: Int,
    val referenceNumber: String? = null,
    val receiptDate: String? = null,
    val supplierName: String? = null,
    val quantity: Double? = null,
) : Animatable, Serializable {
    override fun key() = "putawayReceipt$receiptID"
}

/** A page of one receipt's rows still to put away. */
data class PutawayListModel(val rows: List<PutawayListRow>? = null, val total: Int = 0)

data class PutawayListRow(
    val putawayID: Int,
    val productName: String? = null,
    val productCode: String? = null,
    val barcode: String? = null,
    val quantity: Double? = null,
    val putQuantity: Double? = null,
) : Animatable {
    override fun key() = "putaway$putawayID"
}
