/*
 * Builds the JSON bodies for CycleApi and wraps each call in getResult, so screens get a Flow of
 * BaseResult. Both lists always ask for 10 rows a page, so each page number selects one block of
 * ten rows.
 */
package com.example.jaywarehouse.data.cycle_count

import com.example.jaywarehouse.data.common.utils.getResult
import com.google.gson.JsonObject

class CycleRepository(private val api: CycleApi) {
    /**
     * The keyword filters the task list, and sort and order go out unchanged as query parameters.
     */
    fun getCycleCountLocations(query: String, page: Int, sort: String, order: String) = getResult {
        api.getCycleCountLocations(JsonObject().apply { addProperty("Keyword", query) }, page, 10, sort, order)
    }

    /**
     * The detail list is filtered by both the task ID and the keyword. columnName and direction go
     * out as Sort and Order.
     */
    fun getCycleCountLocationDetail(keyword: String, id: Int, page: Int, columnName: String, direction: String) = getResult {
        api.getCycleCountLocationDetail(JsonObject().apply {
            addProperty("CycleCountWorkerTaskID", id)
            addProperty("Keyword", keyword)
        }, page, 10, columnName, direction)
    }

    /**
     * Quantity is added as a JSON string exactly as the caller gives it, e.g. "5" rather than 5.
     */
    fun updateQuantity(cycleCountWorkerTaskDetailID: Int, quantity: String) = getResult {
        api.updateQuantity(JsonObject().apply {
            addProperty("CycleCountWorkerTaskDetailID", cycleCountWorkerTaskDetailID)
            addProperty("Quantity", quantity)
        })
    }

    /**
     * Barcode, expiry date, type and quantity are sent as the strings given, beside the numeric
     * task ID.
     */
    fun insertTaskDetail(barcode: String, cycleCountWorkerTaskId: Int, expireDate: String, quiddityTypeId: String, quantity: String) =
        getResult {
            api.insertTaskDetail(JsonObject().apply {
                addProperty("Barcode", barcode)
                addProperty("CycleCountWorkerTaskID", cycleCountWorkerTaskId)
                addProperty("ExpireDate", expireDate)
                addProperty("QuiddityTypeID", quiddityTypeId)
                addProperty("Quantity", quantity)
            })
        }

    /**
     * Only the task ID is sent.
     */
    fun finishCycleCount(cycleCountWorkerTaskID: Int) = getResult {
        api.finishCycleCount(JsonObject().apply { addProperty("CycleCountWorkerTaskID", cycleCountWorkerTaskID) })
    }
}
