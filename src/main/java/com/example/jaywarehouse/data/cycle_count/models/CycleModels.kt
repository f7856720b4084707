/*
 * Holds the pages that the two cycle-count lists receive from the server. Each row type gives a
 * key for list animations. Most fields are nullable, and each page carries its rows and a total.
 */
package com.example.jaywarehouse.data.cycle_count.models

import com.example.jaywarehouse.presentation.common.composables.Animatable
import java.io.Serializable

/** A page of the locations waiting to be counted, one task each. */
data class CycleModel(val rows: List<CycleRow>? = null, val total: Int? = 0)

data class CycleRow(
    val cycleCountWorkerTaskID: Int,
    val locationCode: String? = null,
    val warehouseName: String? = null,
    val productCount: Int? = null,
    val countedCount: Int? = null,
) : Animatable, Serializable {
    /**
     * The key prefixes the task ID, e.g. task 42 gives cycle42. This keeps it apart from detail
     * keys such as cycleDetail42.
     */
    override fun key() = "cycle$cycleCountWorkerTaskID"
}

/** A page of one location's products to count. */
data class CycleDetailModel(val rows: List<CycleDetailRow>? = null, val total: Int? = 0)

/**
 * Unlike CycleRow, this type does not implement Serializable.
 */
data class CycleDetailRow(
    val cycleCountWorkerTaskDetailID: Int,
    val productName: String? = null,
    val productCode: String? = null,
    val barcode: String? = null,
    val quiddityTypeTitle: String? = null,
    val expireDate: String? = null,
    val countQuantity: Double? = null,
) : Animatable {
    /**
     * The key is built like CycleRow's, with its own prefix: detail 7 gives cycleDetail7.
     */
    override fun key() = "cycleDetail$cycleCountWorkerTaskDetailID"
}
