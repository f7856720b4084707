package com.example.jaywarehouse.data.shipping.models

import com.example.jaywarehouse.presentation.common.composables.Animatable
import com.example.jaywarehouse.presentation.common.utils.Selectable
import java.io.Serializable

/** A page of shippings. */
data class ShippingModel(val rows: List<ShippingRow>? = null, val warehouseID: String? = null, val total: Int = 0)

/** A shipping: its number and status, its driver and car, its customer. */
data class ShippingRow(
    val shippingID: Int = 0,
    val shippingNumber: String? = null,
    val shippingStatus: String? = null,
    val carNumber: String? = null,
    val driverFullName: String? = null,
    val driverTin: String? = null,
    val trailerNo: String? = null,
    val customerName: String? = null,
    val referenceNumber: String? = null,
    val warehouseId: String? = null,
    val date: String? = null,
    val time: String? = null,
    val invoiceNumber: String? = null,
) : Animatable, Serializable {
    override fun key() = "shipping$shippingID"
}

/** The pallet manifests ready to ship. */
data class ShippingPalletManifestListModel(val rows: List<ShippingPalletManifestRow>? = null)

/** A pallet manifest ready to ship: its barcode, its customer and how many products it holds. */
data class ShippingPalletManifestRow(
    val palletManifestID: Int = 0,
    val palletBarcode: String? = null,
    val customerName: String? = null,
    val total: Int? = null,
) : Animatable {
    override fun key() = "readyPallet$palletManifestID"
}

/** The pallet quantities of a shipping. */
data class PalletInShippingModel(val rows: List<PalletInShippingRow>? = null)

/** So many pallets of a type and status, for a customer, on a shipping. */
data class PalletInShippingRow(
    val shippingPalletID: Int = 0,
    val customerID: Int = 0,
    val customerName: String? = null,
    val palletTypeID: Int = 0,
    val palletTypeTitle: String? = null,
    val palletStatusID: Int = 0,
    val palletStatusTitle: String? = null,
    val palletQuantity: Int = 0,
    val description: String? = null,
) : Animatable {
    override fun key() = "palletQuantity$shippingPalletID"
}

/** The customers. */
data class CustomerModel(val rows: List<CustomerRow>? = null)

data class CustomerRow(val customerID: Int, val customerName: String? = null, val customerCode: String? = null) : Selectable {
    override fun string() = customerName.orEmpty()
}

/** A driver found by TIN: name, car and trailer. */
data class DriverModel(val fullName: String = "", val carNumber: String = "", val trailerNumber: String = "")
