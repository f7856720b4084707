package com.example.jaywarehouse.data.checking.models

import com.example.jaywarehouse.presentation.common.composables.Animatable
import com.example.jaywarehouse.presentation.common.utils.Selectable
import java.io.Serializable

/** A page of the checking list: the rows waiting to be checked, grouped by customer. */
data class CheckingListGroupedModel(val rows: List<CheckingListGroupedRow>? = null, val total: Int = 0)

/** A customer's rows waiting to be checked: how many rows, and how much in all. */
data class CheckingListGroupedRow(
    val customerID: Int,
    val customerName: String? = null,
    val customerCode: String? = null,
    val count: Int = 0,
    val quantity: Double? = null,
) : Animatable, Serializable {
    override fun key() = "checkingGroup$customerID"
}

/** A customer's rows waiting to be checked. */
data class CheckingListModel(val rows: List<CheckingListRow>? = null, val total: Int = 0)

/** A picked product of one customer, waiting to be checked onto a pallet. */
data class CheckingListRow(
    val checkingID: Int,
    val customerID: Int = 0,
    val customerName: String? = null,
    val productName: String? = null,
    val productCode: String? = null,
    val barcode: String? = null,
    val quantity: Double? = null,
    val locationCode: String? = null,
) : Animatable, Serializable {
    override fun key() = "checking$checkingID"
}

/** The statuses a pallet may have. */
data class PalletStatusModel(val rows: List<PalletStatusRow>? = null, val total: Int = 0)

data class PalletStatusRow(val palletStatusID: Int, val palletStatusTitle: String? = null) : Selectable {
    override fun string() = palletStatusTitle.orEmpty()
}
