/*
 * Turns plain arguments into the JsonObject bodies RSApi expects and hands each suspending call to
 * getResult, whose result every method returns.
 */
package com.example.jaywarehouse.data.rs

import com.example.jaywarehouse.data.common.utils.getResult
import com.google.gson.JsonObject

class RSRepository(private val api: RSApi) {
    fun getDriverInfo(driverTin: String) = getResult {
        api.getDriverInfo(JsonObject().apply { addProperty("DriverTin", driverTin) })
    }

    fun getPODInvoice(keyword: String, page: Int, sort: String, order: String) = getResult {
        // Rows is fixed at 10, so page 3 asks for the third page of ten.
        api.getPODInvoice(JsonObject().apply { addProperty("Keyword", keyword) }, page, 10, sort, order)
    }

    fun updateDriver(shippingId: String, driverName: String, driverTin: String, carNumber: String, trailerNumber: String) = getResult {
        // ShippingID is sent as a JSON string, built from the String argument.
        api.updateDriver(JsonObject().apply {
            addProperty("ShippingID", shippingId)
            addProperty("DriverFullName", driverName)
            addProperty("DriverTin", driverTin)
            addProperty("CarNumber", carNumber)
            addProperty("TrailerNumber", trailerNumber)
        })
    }
}
