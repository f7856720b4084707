package com.example.jaywarehouse.data.receiving.model

import com.example.jaywarehouse.presentation.common.composables.Animatable
import java.io.Serializable

/** A page of receivings (or cross-dock receivings) waiting to be counted. */
data class ReceivingModel(val rows: List<ReceivingRow>? = null, val total: Int = 0)

data class ReceivingRow(
    val receivingID: Int,
    val referenceNumber: String? = null,
    val receivingDate: String? = null,
    val supplierName: String? = null,
    val quantity: Double? = null,
    val countQuantity: Double? = null,
) : Animatable, Serializable {
    override fun key() = "receiving$receivingID"
}

/** A page of one receiving's detail rows (its products). */
data class ReceivingDetailModel(val rows: List<ReceivingDetailRow>? = null, val total: Int = 0)

data class ReceivingDetailRow(
    val receivingDetailID: Int,
    val receivingID: Int = 0,
    val referenceNumber: String? = null,
    val productName: String? = null,
    val productCode: String? = null,
    val barcode: String? = null,
    val quantity: Double = 0.0,
    val countQuantity: Double? = null,
    val isWeight: Boolean? = null,
) : Animatable, Serializable {
    override fun key() = "receivingDetail$receivingDetailID"
}

/** The counts of one detail row, the row itself, and what its counts take (pcb settings). */
data class ReceivingDetailGetItemsModel(
    val rows: List<ReceivingDetailCountModel>? = null,
    val receivingDetailRow: ReceivingDetailRow? = null,
    val pcb: ReceivingPcbModel? = null,
    val total: Int = 0,
)

/** [pcb] set: the pieces per box are fixed; [defaultPcb]: only suggested. The flags ask for those inputs. */
data class ReceivingPcbModel(
    val pcb: Int? = null,
    val defaultPcb: Int? = null,
    val expired: Boolean? = null,
    val hasBatchNumber: Boolean? = null,
    val locationBase: Boolean? = null,
)

/** One count of a detail row: [count] boxes of [pcb] pieces make [quantity]; a weight row counts [weight]. */
data class ReceivingDetailCountModel(
    val receivingWorkerTaskCountID: Int,
    val count: Double? = null,
    val pcb: Int? = null,
    val quantity: Double? = null,
    val weight: Double? = null,
    val trayNumber: String? = null,
    val trayQuantity: Int? = null,
    val batchNumber: String? = null,
    val expireDate: String? = null,
    val locationCode: String? = null,
) : Animatable {
    override fun key() = "receivingCount$receivingWorkerTaskCountID"
}
