/*
 * Turns plain arguments into the JSON bodies that the manual putaway endpoints expect, and wraps
 * each suspend API call in getResult. Both list calls fix the page size at ten rows.
 */
package com.example.jaywarehouse.data.manual_putaway

import com.example.jaywarehouse.data.common.utils.getResult
import com.google.gson.JsonObject

class ManualPutawayRepository(private val api: ManualPutawayApi) {
    fun getManualPutawayList(keyword: String, receiptId: Int, page: Int, column: String, order: String) = getResult {
        api.getManualPutawayList(JsonObject().apply {
            addProperty("Keyword", keyword)
            addProperty("ReceiptID", receiptId)
        }, page, 10, column, order)
    }

    fun getManualPutawayDetails(putawayId: Int, keyword: String, page: Int, sort: String, order: String) = getResult {
        api.getManualPutawayDetails(JsonObject().apply {
            addProperty("PutawayID", putawayId)
            addProperty("Keyword", keyword)
        }, page, 10, sort, order)
    }

    /**
     * Quantity is sent as a JSON string exactly as typed, so nothing is parsed or rounded here.
     * The server receives "2.5" rather than 2.5.
     */
    fun scanManualPutaway(putawayId: Int, quantity: String, locationCode: String) = getResult {
        api.scanManualPutaway(JsonObject().apply {
            addProperty("PutawayID", putawayId)
            addProperty("Quantity", quantity)
            addProperty("LocationCode", locationCode)
        })
    }

    /**
     * Takes the detail row's ID (ManualPutawayDetailRow.putawayDetailID), not the PutawayID that
     * the other calls use.
     */
    fun removeManualPutaway(putawayDetailId: Int) = getResult {
        api.removeManualPutaway(JsonObject().apply { addProperty("PutawayDetailID", putawayDetailId) })
    }

    fun finishManualPutaway(putawayId: Int) = getResult {
        api.finishManualPutaway(JsonObject().apply { addProperty("PutawayID", putawayId) })
    }
}
