package com.example.jaywarehouse.data.rs.models

import com.example.jaywarehouse.presentation.common.composables.Animatable

/** A page of proof-of-delivery invoices waiting for the RS integration. */
data class PODInvoiceModel(val rows: List<PODInvoiceRow>? = null)

/** A POD invoice and the shipping it went out on, with that shipping's driver. */
data class PODInvoiceRow(
    val podInvoiceID: Int,
    val invoiceNumber: String? = null,
    val customerName: String? = null,
    val shippingID: Int,
    val shippingNumber: String? = null,
    val driverFullName: String? = null,
    val driverTin: String? = null,
    val carNumber: String? = null,
) : Animatable {
    override fun key() = "podInvoice$podInvoiceID"
}
