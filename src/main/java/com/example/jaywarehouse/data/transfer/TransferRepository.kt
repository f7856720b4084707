/*
 * Builds TransferApi request bodies for the stock-transfer screen and wraps each call in
 * getResult: the paged stock list, location search, product statuses and the move itself.
 */
package com.example.jaywarehouse.data.transfer

import com.example.jaywarehouse.data.common.utils.getResult
import com.example.jaywarehouse.data.transfer.models.ProductStatusRow
import com.example.jaywarehouse.data.transfer.models.TransferRow
import com.google.gson.JsonObject

class TransferRepository(private val api: TransferApi) {
    fun getTransferList(keyword: String, page: Int, sort: String, order: String) = getResult {
        api.getTransferList(JsonObject().apply { addProperty("Keyword", keyword) }, page, 10, sort, order)
    }

    fun getWarehouseLocations(keyword: String) = getResult {
        // Always the first page of ten locations sorted by code ascending, so a broad keyword
        // shows only the first ten codes.
        api.getWarehouseLocations(JsonObject().apply { addProperty("Keyword", keyword) }, 1, 10, "locationCode", "asc")
    }

    /**
     * One page of up to 100 statuses, with empty sort and order.
     */
    fun getProductStatuses() = getResult { api.getProductStatus(1, 100, "", "") }

    /** Moves [quantity] of [row] to the location [locationCode], in [status] (its own status when null). */
    fun transferLocation(row: TransferRow, locationCode: String, status: ProductStatusRow?, quantity: String, quantityInPacket: String) =
        getResult {
            api.transferLocation(JsonObject().apply {
                // The source comes from the row; a null locationCode or productCode is sent as
                // JSON null.
                addProperty("LocationCode", row.locationCode)
                addProperty("ProductCode", row.productCode)
                addProperty("DestinationLocationCode", locationCode)
                status?.let { addProperty("QuiddityTypeID", it.quiddityTypeId) }
                addProperty("Quantity", quantity)
                addProperty("QuantityInPacket", quantityInPacket)
            })
        }
}
