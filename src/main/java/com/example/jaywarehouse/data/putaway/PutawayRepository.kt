/*
 * Builds the JSON bodies for the putaway calls, wraps each call in getResult, and fixes list pages
 * at ten rows.
 */
package com.example.jaywarehouse.data.putaway

import com.example.jaywarehouse.data.common.utils.getResult
import com.google.gson.JsonObject

class PutawayRepository(private val api: PutawayApi) {
    fun getPutawayListGrouped(keyword: String, page: Int, sort: String, order: String) = getResult {
        api.getPutawayListGrouped(JsonObject().apply { addProperty("Keyword", keyword) }, page, 10, sort, order)
    }

    /**
     * receiptId is PutawayListGroupedRow.receiptID from the grouped list.
     */
    fun getPutawayList(receiptId: Int, keyword: String, page: Int, sort: String, order: String) = getResult {
        api.getPutawayList(JsonObject().apply {
            addProperty("ReceiptID", receiptId)
            addProperty("Keyword", keyword)
        }, page, 10, sort, order)
    }

    /**
     * Quantity goes out as a JSON string exactly as entered; no parsing or range check happens
     * here.
     */
    fun finishPutaway(putawayId: Int, locationCode: String, quantity: String) = getResult {
        api.finishPutaway(JsonObject().apply {
            addProperty("PutawayID", putawayId)
            addProperty("LocationCode", locationCode)
            addProperty("Quantity", quantity)
        })
    }
}
