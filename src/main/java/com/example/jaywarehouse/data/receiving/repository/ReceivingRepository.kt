/*
 * Wraps each receiving call in getResult after building its JSON body from plain arguments. Unlike
 * most repositories here, every list call takes its page size from the caller. Count fields are
 * all passed as strings, so whatever the user typed is sent unchanged.
 */
package com.example.jaywarehouse.data.receiving.repository

import com.example.jaywarehouse.data.common.utils.getResult
import com.example.jaywarehouse.data.receiving.ReceivingApi
import com.google.gson.JsonObject

class ReceivingRepository(private val api: ReceivingApi) {
    /**
     * isCrossDock switches the same endpoint between ordinary and cross-dock receivings, and is
     * sent as a JSON boolean.
     */
    fun getReceivingList(keyword: String, isCrossDock: Boolean, page: Int, perPage: Int, sort: String, order: String) =
        getResult {
            api.getReceivingList(JsonObject().apply {
                addProperty("Keyword", keyword)
                addProperty("IsCrossDock", isCrossDock)
            }, page, perPage, sort, order)
        }

    fun getReceivingDetails(receivingId: Int, keyword: String, page: Int, rows: Int, sort: String, order: String) =
        getResult {
            api.getReceivingDetails(JsonObject().apply {
                addProperty("ReceivingID", receivingId)
                addProperty("Keyword", keyword)
            }, page, rows, sort, order)
        }

    /**
     * Returns the detail row itself and its pcb settings along with the page of counts.
     */
    fun getReceivingDetailCountItems(receivingDetailId: Int, page: Int, rows: Int) = getResult {
        api.getReceivingDetailCountItems(JsonObject().apply { addProperty("ReceivingDetailID", receivingDetailId) }, page, rows)
    }

    /**
     * All eight fields are sent on every call, so fields a row does not use still go out as
     * whatever strings the caller passes.
     */
    fun insertCount(
        receivingDetailId: Int, count: String, pcb: String, trayNumber: String, trayQuantity: String,
        batchNumber: String, expireDate: String, locationCode: String,
    ) = getResult {
        api.insertCount(JsonObject().apply {
            addProperty("ReceivingDetailID", receivingDetailId)
            addProperty("Count", count)
            addProperty("Pcb", pcb)
            addProperty("TrayNumber", trayNumber)
            addProperty("TrayQuantity", trayQuantity)
            addProperty("BatchNumber", batchNumber)
            addProperty("ExpireDate", expireDate)
            addProperty("LocationCode", locationCode)
        })
    }

    fun insertWeight(receivingDetailId: Int, weight: String) = getResult {
        api.insertWeight(JsonObject().apply {
            addProperty("ReceivingDetailID", receivingDetailId)
            addProperty("Weight", weight)
        })
    }

    fun deleteCount(receivingWorkerTaskCountId: Int) = getResult {
        api.deleteCount(JsonObject().apply { addProperty("ReceivingWorkerTaskCountID", receivingWorkerTaskCountId) })
    }

    /**
     * Finishes counting for the detail row, keyed by ReceivingDetailID just as insertCount is.
     */
    fun finishCount(receivingDetailId: Int) = getResult {
        api.finishCount(JsonObject().apply { addProperty("ReceivingDetailID", receivingDetailId) })
    }
}
