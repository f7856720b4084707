package com.example.jaywarehouse.data.picking.models

import com.example.jaywarehouse.presentation.common.composables.Animatable
import java.io.Serializable

/** A page of the purchase orders with detail rows still open. */
data class PurchaseOrderListBDModel(val rows: List<PurchaseOrderListBDRow>? = null, val total: Int = 0)

data class PurchaseOrderListBDRow(
    val purchaseOrderID: Int,
    val purchaseOrderNumber: String? = null,
    val customerName: String? = null,
    val purchaseOrderDate: String? = null,
    val count: Int? = null,
) : Animatable, Serializable {
    override fun key() = "purchaseOrder$purchaseOrderID"
}

/** A page of one purchase order's open detail rows. */
data class PurchaseOrderDetailListBDModel(val rows: List<PurchaseOrderDetailListBDRow>? = null, val total: Int = 0)

data class PurchaseOrderDetailListBDRow(
    val purchaseOrderDetailID: Int,
    val productName: String? = null,
    val productCode: String? = null,
    val quantity: Double? = null,
    val pickedQuantity: Double? = null,
) : Animatable, Serializable {
    override fun key() = "purchaseOrderDetail$purchaseOrderDetailID"
}

/** A page of the picking rows of a purchase order's detail row. */
data class PickingListBDModel(val rows: List<PickingListBDRow>? = null, val total: Int = 0)

data class PickingListBDRow(
    val pickingID: Int,
    val productName: String? = null,
    val barcodeNumber: String? = null,
    val warehouseLocationCode: String? = null,
    val quantity: Double? = null,
    val wasteQuantity: Double? = null,
) : Animatable {
    override fun key() = "pickingBD$pickingID"
}
