package com.example.jaywarehouse.data.picking.models

import com.example.jaywarehouse.presentation.common.composables.Animatable
import java.io.Serializable

/** A page of the customers with rows to pick. */
data class PickingListGroupedModel(val rows: List<PickingListGroupedRow>? = null, val total: Int = 0)

/** A customer with rows to pick; [hasModify] and [hasWaste] say whether its rows may be modified or wasted. */
data class PickingListGroupedRow(
    val customerID: Int,
    val customerName: String? = null,
    val customerCode: String? = null,
    val quantity: Double? = null,
    val count: Int? = null,
    val hasModify: Boolean = false,
    val hasWaste: Boolean = false,
) : Animatable, Serializable {
    override fun key() = "pickingCustomer$customerID"
}

/** A page of one customer's rows to pick. */
data class PickingListModel(val rows: List<PickingListRow>? = null, val total: Int = 0)

data class PickingListRow(
    val pickingID: Int,
    val productName: String? = null,
    val productCode: String? = null,
    val barcodeNumber: String? = null,
    val referenceNumber: String? = null,
    val quantity: Double? = null,
    val warehouseLocationCode: String? = null,
    val typeofOrderAcquisition: String? = null,
    val customerName: String? = null,
    val customerCode: String? = null,
) : Animatable {
    override fun key() = "picking$pickingID"
}
