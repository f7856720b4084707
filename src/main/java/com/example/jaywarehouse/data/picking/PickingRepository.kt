/*
 * Maps each picking and purchase order call onto a JSON body and wraps the suspend API call in
 * getResult. Customer flow lists take their page size from the caller, while purchase order lists
 * fix it at ten. Quantities are passed on as strings, so the server receives the user's text
 * unparsed.
 */
package com.example.jaywarehouse.data.picking

import com.example.jaywarehouse.data.common.utils.getResult
import com.google.gson.JsonObject

class PickingRepository(private val api: PickingApi) {
    /**
     * pageSize goes straight into the Rows query parameter, so callers choose how many customers
     * come back per page.
     */
    fun getPickingListGrouped(keyword: String, page: Int, pageSize: Int, sort: String, order: String) = getResult {
        api.getPickingListGrouped(JsonObject().apply { addProperty("Keyword", keyword) }, page, pageSize, sort, order)
    }

    /**
     * customerId is PickingListGroupedRow.customerID from the grouped list; rows is the page size
     * for this list.
     */
    fun getPickingList(customerId: Int, keyword: String, page: Int, rows: Int, sort: String, order: String) = getResult {
        api.getPickingList(JsonObject().apply {
            addProperty("CustomerID", customerId)
            addProperty("Keyword", keyword)
        }, page, rows, sort, order)
    }

    /**
     * Sends the scanned location code and barcode exactly as given; nothing here checks them
     * against the row.
     */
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

    // Purchase orders: ten rows a page
    fun getPurchaseOrderListBD(keyword: String, page: Int, sort: String, order: String) = getResult {
        api.getPurchaseOrderListBD(JsonObject().apply { addProperty("Keyword", keyword) }, page, 10, sort, order)
    }

    /**
     * The order ID arrives as a String and goes out as a JSON string, while the detail and picking
     * IDs below are sent as numbers.
     */
    fun getPurchaseOrderDetailListBD(keyword: String, purchaseOrderID: String, page: Int, sort: String, order: String) = getResult {
        api.getPurchaseOrderDetailListBD(JsonObject().apply {
            addProperty("PurchaseOrderID", purchaseOrderID)
            addProperty("Keyword", keyword)
        }, page, 10, sort, order)
    }

    /**
     * purchaseOrderDetailID selects the detail row whose picking rows are listed.
     */
    fun getPickingListBD(purchaseOrderDetailID: Int, keyword: String, page: Int, sort: String, order: String) = getResult {
        api.getPickingListBD(JsonObject().apply {
            addProperty("PurchaseOrderDetailID", purchaseOrderDetailID)
            addProperty("Keyword", keyword)
        }, page, 10, sort, order)
    }

    fun finishPurchaseOrderDetail(purchaseOrderDetailID: Int) = getResult {
        api.finishPurchaseOrderDetail(JsonObject().apply { addProperty("PurchaseOrderDetailID", purchaseOrderDetailID) })
    }

    /**
     * Same body shape as modifyPicking, but posted to PickingListBDModify.
     */
    fun modifyPickingBD(pickingID: Int, quantity: String) = getResult {
        api.modifyPickingBD(JsonObject().apply {
            addProperty("PickingID", pickingID)
            addProperty("Quantity", quantity)
        })
    }

    fun wasteOfPickingBD(pickingID: Int, quantity: String) = getResult {
        api.wasteOfPickingBD(JsonObject().apply {
            addProperty("PickingID", pickingID)
            addProperty("Quantity", quantity)
        })
    }
}
