package com.example.jaywarehouse.data.picking

import com.example.jaywarehouse.data.common.utils.getResult
import com.google.gson.JsonObject

class PickingRepository(private val api: PickingApi) {
    fun getPickingListGrouped(keyword: String, page: Int, pageSize: Int, sort: String, order: String) = getResult {
        api.getPickingListGrouped(JsonObject().apply { addProperty("Keyword", keyword) }, page, pageSize, sort, order)
    }

    fun getPickingList(customerId: Int, keyword: String, page: Int, rows: Int, sort: String, order: String) = getResult {
        api.getPickingList(JsonObject().apply {
            addProperty("CustomerID", customerId)
            addProperty("Keyword", keyword)
        }, page, rows, sort, order)
    }

    fun completePicking(pickingId: Int, locationCode: String, barcode: String) = getResult {
        api.completePicking(JsonObject().apply {
            addProperty("PickingID", pickingId)
            addProperty("LocationCode", locationCode)
            addProperty("Barcode", barcode)
        })
    }

    fun modifyPicking(pickingId: Int, quantity: String) = getResult {
        api.modifyPicking(JsonObject().apply {
            addProperty("PickingID", pickingId)
            addProperty("Quantity", quantity)
        })
    }

    fun wasteOfPicking(pickingId: Int, quantity: String) = getResult {
        api.wasteOfPicking(JsonObject().apply {
            addProperty("PickingID", pickingId)
            addProperty("Quantity", quantity)
        })
    }
}
