package com.example.jaywarehouse.data.transfer.models

import com.example.jaywarehouse.presentation.common.composables.Animatable
import com.example.jaywarehouse.presentation.common.utils.Selectable

/** A page of the stock that can be moved: what each location holds of each product. */
data class TransferModel(val rows: List<TransferRow>? = null)

data class TransferRow(
    val locationCode: String? = null,
    val productCode: String? = null,
    val productName: String? = null,
    val quantity: Double? = null,
    val quiddityTypeTitle: String? = null,
) : Animatable {
    override fun key() = "transfer$locationCode/$productCode"
}

/** The locations whose code holds what was typed. */
data class WarehouseLocationModel(val rows: List<WarehouseLocationRow>? = null)

data class WarehouseLocationRow(val locationID: Int, val locationCode: String? = null) : Selectable {
    override fun string() = locationCode.orEmpty()
}

/** The statuses a product can be in (sound, damaged…). */
data class ProductStatusModel(val rows: List<ProductStatusRow>? = null)

data class ProductStatusRow(val quiddityTypeId: Int, val quiddityTypeTitle: String? = null) : Selectable {
    override fun string() = quiddityTypeTitle.orEmpty()
}
