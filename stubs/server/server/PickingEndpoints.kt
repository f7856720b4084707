// Stand-in for the warehouse server (see README, "stubs/"): the picking endpoints: the customers with rows to pick,
// a customer's rows (product, location, barcode, quantity), and picking a row (its location and barcode checked),
// modifying its quantity and recording a waste of it.
package server

import com.google.gson.JsonObject

class PickingEndpoints(private val server: WarehouseServer) {
    private fun rows(name: String) = server.list(name).map { it.asJsonObject }

    private fun JsonObject.text(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()

    private fun JsonObject.number(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asDouble ?: 0.0

    private fun Double.plain() = if (this % 1.0 == 0.0) toLong().toString() else toString()

    private fun customerRows(id: Int) = rows("pickings").filter { it.get("customerID").asInt == id }

    /** The row that [body] names by PickingID, if it is still to pick. */
    private fun picking(body: JsonObject) = rows("pickings").firstOrNull { it.get("pickingID").asInt == body.text("PickingID").toIntOrNull() }

    /** A row as the app reads it: with its customer's name and code. */
    private fun pickingRow(row: JsonObject) = row.deepCopy().apply {
        rows("customers").firstOrNull { it.get("customerID").asInt == row.get("customerID").asInt }?.let {
            addProperty("customerName", it.text("customerName"))
            addProperty("customerCode", it.text("customerCode"))
        }
    }

    fun register() = with(server) {
        route("PickingListGrouped") { call ->
            val customers = rows("customers").mapNotNull { customer ->
                val open = customerRows(customer.get("customerID").asInt).ifEmpty { return@mapNotNull null }
                customer.deepCopy().apply {
                    addProperty("quantity", open.sumOf { it.number("quantity") })
                    addProperty("count", open.size)
                }
            }
            ok(page(search(customers, call.body.text("Keyword"), "customerName", "customerCode"), call))
        }
        route("PickingList") { call ->
            val list = customerRows(call.body.text("CustomerID").toIntOrNull() ?: 0).map { pickingRow(it) }
            ok(page(search(list, call.body.text("Keyword"), "productName", "productCode", "barcodeNumber", "referenceNumber"), call))
        }
        route("PickingComplete") { call ->
            val row = picking(call.body) ?: return@route fail(400, "This row is not waiting to be picked")
            val location = call.body.text("LocationCode")
            val barcode = call.body.text("Barcode")
            when {
                row.text("warehouseLocationCode").isNotEmpty() && !location.equals(row.text("warehouseLocationCode"), true) ->
                    fail(400, "${row.text("productName")} is not picked from location $location")
                barcode != row.text("barcodeNumber") -> fail(400, "Barcode $barcode is not the barcode of ${row.text("productName")}")
                else -> {
                    list("pickings").remove(row)
                    succeed("${row.number("quantity").plain()} of ${row.text("productName")} picked")
                }
            }
        }
        route("PickingModify") { call ->
            val row = picking(call.body) ?: return@route fail(400, "This row is not waiting to be picked")
            val quantity = call.body.text("Quantity").toDoubleOrNull()
            if (quantity == null || quantity <= 0) return@route fail(400, "Quantity must be a positive number")
            row.addProperty("quantity", quantity)
            succeed("Quantity of ${row.text("productName")} changed to ${quantity.plain()}")
        }
        route("PickingWaste") { call ->
            val row = picking(call.body) ?: return@route fail(400, "This row is not waiting to be picked")
            val quantity = call.body.text("Quantity").toDoubleOrNull()
            when {
                quantity == null || quantity <= 0 -> fail(400, "Waste quantity must be a positive number")
                quantity > row.number("quantity") -> fail(400, "Waste is more than the ${row.number("quantity").plain()} to pick")
                else -> {
                    list("pickingWastes").add(JsonObject().apply {
                        addProperty("pickingWasteID", nextId("pickingWastes", "pickingWasteID"))
                        add("pickingID", row.get("pickingID"))
                        addProperty("quantity", quantity)
                    })
                    // What is wasted is no longer to pick; a row wasted whole leaves the list
                    row.addProperty("quantity", row.number("quantity") - quantity)
                    if (row.number("quantity") <= 0) list("pickings").remove(row)
                    succeed("${quantity.plain()} of ${row.text("productName")} recorded as waste")
                }
            }
        }
    }
}
