// Stand-in for the warehouse server (see README, "stubs/"): the purchase order endpoints: the orders with detail
// rows still open, an order's open detail rows, a detail row's picking rows (BD), finishing a detail row (it leaves
// its order's list, and an order with none left leaves the orders), modifying a picking row's quantity and recording
// a waste of it.
package server

import com.google.gson.JsonObject

class PurchaseOrderEndpoints(private val server: WarehouseServer) {
    private fun rows(name: String) = server.list(name).map { it.asJsonObject }

    private fun JsonObject.text(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()

    private fun JsonObject.number(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asDouble ?: 0.0

    private fun JsonObject.id(key: String) = get(key).asInt

    private fun Double.plain() = if (this % 1.0 == 0.0) toLong().toString() else toString()

    private fun openDetails(orderId: Int) =
        rows("purchaseOrderDetails").filter { it.id("purchaseOrderID") == orderId && !(it.get("finished")?.asBoolean ?: false) }

    private fun detailPickings(detailId: Int) = rows("purchaseOrderPickings").filter { it.id("purchaseOrderDetailID") == detailId }

    /** A detail row as the app reads it: how much of it is picked. */
    private fun detailRow(detail: JsonObject) = detail.deepCopy().apply {
        addProperty("pickedQuantity", detailPickings(detail.id("purchaseOrderDetailID")).sumOf { it.number("quantity") })
    }

    /** The picking row that [body] names by PickingID, and its detail row if that is still open. */
    private fun picking(body: JsonObject): Pair<JsonObject?, String?> {
        val row = rows("purchaseOrderPickings").firstOrNull { it.id("pickingID") == body.text("PickingID").toIntOrNull() }
            ?: return null to "This picking row does not exist"
        val detail = rows("purchaseOrderDetails").first { it.id("purchaseOrderDetailID") == row.id("purchaseOrderDetailID") }
        return if (detail.get("finished")?.asBoolean == true) null to "${detail.text("productName")} is already finished" else row to null
    }

    fun register() = with(server) {
        route("PurchaseOrderListBD") { call ->
            val orders = rows("purchaseOrders").mapNotNull { order ->
                val open = openDetails(order.id("purchaseOrderID")).ifEmpty { return@mapNotNull null }
                order.deepCopy().apply { addProperty("count", open.size) }
            }
            ok(page(search(orders, call.body.text("Keyword"), "purchaseOrderNumber", "customerName"), call))
        }
        route("PurchaseOrderDetailListBD") { call ->
            val list = openDetails(call.body.text("PurchaseOrderID").toIntOrNull() ?: 0).map { detailRow(it) }
            ok(page(search(list, call.body.text("Keyword"), "productName", "productCode"), call))
        }
        route("PickingListBD") { call ->
            val list = detailPickings(call.body.text("PurchaseOrderDetailID").toIntOrNull() ?: 0)
            ok(page(search(list, call.body.text("Keyword"), "productName", "barcodeNumber", "warehouseLocationCode"), call))
        }
        route("PurchaseOrderDetailFinish") { call ->
            val detail = rows("purchaseOrderDetails").firstOrNull { it.id("purchaseOrderDetailID") == call.body.text("PurchaseOrderDetailID").toIntOrNull() }
                ?: return@route fail(400, "This detail row does not exist")
            when {
                detail.get("finished")?.asBoolean == true -> fail(400, "${detail.text("productName")} is already finished")
                detailPickings(detail.id("purchaseOrderDetailID")).isEmpty() -> fail(400, "Nothing of ${detail.text("productName")} is picked yet")
                else -> {
                    detail.addProperty("finished", true)
                    succeed("${detail.text("productName")} finished")
                }
            }
        }
        route("PickingListBDModify") { call ->
            val (row, refused) = picking(call.body)
            if (row == null) return@route fail(400, refused!!)
            val quantity = call.body.text("Quantity").toDoubleOrNull()
            if (quantity == null || quantity <= 0) return@route fail(400, "Quantity must be a positive number")
            row.addProperty("quantity", quantity)
            succeed("Quantity of ${row.text("productName")} at ${row.text("warehouseLocationCode")} changed to ${quantity.plain()}")
        }
        route("PickingListBDWaste") { call ->
            val (row, refused) = picking(call.body)
            if (row == null) return@route fail(400, refused!!)
            val quantity = call.body.text("Quantity").toDoubleOrNull()
            when {
                quantity == null || quantity <= 0 -> fail(400, "Waste quantity must be a positive number")
                quantity > row.number("quantity") -> fail(400, "Waste is more than the ${row.number("quantity").plain()} picked")
                else -> {
                    // What is wasted is no longer picked
                    row.addProperty("quantity", row.number("quantity") - quantity)
                    row.addProperty("wasteQuantity", row.number("wasteQuantity") + quantity)
                    succeed("${quantity.plain()} of ${row.text("productName")} recorded as waste")
                }
            }
        }
    }
}
