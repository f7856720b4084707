package com.example.jaywarehouse.data.loading.models

import com.example.jaywarehouse.presentation.common.composables.Animatable
import java.io.Serializable

/** A page of the customers with pallets waiting to be loaded. */
data class LoadingListGroupedModel(val rows: List<LoadingListGroupedRow>? = null, val total: Int = 0)

/** A customer, and how many of its pallets wait to be loaded. */
data class LoadingListGroupedRow(
    val customerCode: String? = null,
    val customerName: String? = null,
    val palletCount: Int = 0,
) : Animatable, Serializable {
    override fun key() = "loading$customerCode"
}
