// Stand-in for the warehouse server (see README, "stubs/"): the putaway endpoints: receipts whose rows are ready to
// put away, a receipt's rows, putting a row (or part of it) into a location, and manual putaway: a row's putaways,
// adding and removing one, and finishing the row. What is put into a location is added to its stock.
package server

import com.google.gson.JsonObject

class PutawayEndpoints(private val server: WarehouseServer) {
    private fun rows(name: String) = server.list(name).map { it.asJsonObject }

    private fun JsonObject.text(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()

    private fun JsonObject.number(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asDouble ?: 0.0

    private fun JsonObject.id(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asInt

    private fun Double.plain() = if (this % 1.0 == 0.0) toLong().toString() else toString()

    /** The rows of receipt [id] still to put away. */
    private fun openRows(id: Int?) = rows("putawayRows").filter { it.id("receiptID") == id && it.get("done")?.asBoolean != true }

    /** The row that [body] names by PutawayID, if it is still to put away. */
    private fun openRow(body: JsonObject) = rows("putawayRows")
        .firstOrNull { it.id("putawayID") == body.text("PutawayID").toIntOrNull() && it.get("done")?.asBoolean != true }

    private fun details(putawayId: Int?) = rows("putawayDetails").filter { it.id("putawayID") == putawayId }

    private fun rowView(row: JsonObject) = row.deepCopy().apply { remove("done") }

    /** Marks [row] done, and takes its receipt off the list when nothing of it is left. */
    private fun finish(row: JsonObject) {
        row.addProperty("done", true)
        val receiptId = row.id("receiptID")
        if (openRows(receiptId).isEmpty()) rows("putawayReceipts").firstOrNull { it.id("receiptID") == receiptId }
            ?.let { server.list("putawayReceipts").remove(it) }
    }

    private fun addStock(location: String, row: JsonObject, quantity: Double) {
        val stock = rows("locationStock").firstOrNull { it.text("locationCode") == location && it.text("productCode") == row.text("productCode") }
            ?: JsonObject().apply {
                addProperty("locationCode", location)
                addProperty("productCode", row.text("productCode"))
                addProperty("quantity", 0)
                server.list("locationStock").add(this)
            }
        stock.addProperty("quantity", stock.number("quantity") + quantity)
    }

    /** Why [body]'s Quantity of [row] cannot go into its LocationCode, or null when it can. */
    private fun refusal(row: JsonObject, body: JsonObject): String? {
        val quantity = body.text("Quantity").toDoubleOrNull()
        val code = body.text("LocationCode")
        val left = row.number("quantity") - row.number("putQuantity")
        return when {
            code.isEmpty() -> "Enter the location code"
            rows("locations").none { it.text("locationCode").equals(code, true) } -> "Location $code is not known"
            body.text("Quantity").isEmpty() -> "Enter the quantity"
            quantity == null || quantity <= 0 -> "Quantity must be a positive number"
            quantity > left -> "Only ${left.plain()} of ${row.text("productName")} are left to put away"
            else -> null
        }
    }

    /** Puts [body]'s Quantity of [row] into its LocationCode (checked by [refusal]): the message that says so. */
    private fun putAway(row: JsonObject, body: JsonObject, verb: String): String {
        val quantity = body.text("Quantity").toDouble()
        val location = rows("locations").first { it.text("locationCode").equals(body.text("LocationCode"), true) }.text("locationCode")
        row.addProperty("putQuantity", row.number("putQuantity") + quantity)
        addStock(location, row, quantity)
        server.list("putawayDetails").add(JsonObject().apply {
            addProperty("putawayDetailID", server.nextId("putawayDetails", "putawayDetailID"))
            add("putawayID", row.get("putawayID"))
            addProperty("locationCode", location)
            addProperty("quantity", quantity)
        })
        return "${quantity.plain()} of ${row.text("productName")} $verb $location"
    }

    fun register() = with(server) {
        route("PutawayListGrouped") { call ->
            val receipts = rows("putawayReceipts").map { receipt ->
                receipt.deepCopy().apply {
                    addProperty("quantity", openRows(receipt.id("receiptID")).sumOf { it.number("quantity") - it.number("putQuantity") })
                }
            }
            ok(page(search(receipts, call.body.text("Keyword"), "referenceNumber", "supplierName"), call))
        }
        for (name in listOf("PutawayList", "ManualPutaway")) route(name) { call ->
            val open = openRows(call.body.text("ReceiptID").toIntOrNull()).map { rowView(it) }
            ok(page(search(open, call.body.text("Keyword"), "productName", "productCode", "barcode"), call))
        }
        route("PutawayFinish") { call ->
            val row = openRow(call.body) ?: return@route fail(400, "This row is not waiting to be put away")
            refusal(row, call.body)?.let { return@route fail(400, it) }
            val message = putAway(row, call.body, "put away in")
            if (row.number("putQuantity") >= row.number("quantity")) finish(row)
            succeed(message)
        }
        route("ManualPutawayDetail") { call ->
            val row = openRow(call.body) ?: return@route fail(400, "This row is not waiting to be put away")
            val list = search(details(row.id("putawayID")).sortedByDescending { it.id("putawayDetailID") }, call.body.text("Keyword"), "locationCode")
            ok(page(list, call).apply { add("task", rowView(row)) })
        }
        route("ManualPutawayScan") { call ->
            val row = openRow(call.body) ?: return@route fail(400, "This row is not waiting to be put away")
            refusal(row, call.body)?.let { return@route fail(400, it) }
            succeed(putAway(row, call.body, "put in"))
        }
        route("ManualPutawayRemove") { call ->
            val detail = rows("putawayDetails").firstOrNull { it.id("putawayDetailID") == call.body.text("PutawayDetailID").toIntOrNull() }
                ?: return@route fail(400, "This putaway does not exist")
            val row = rows("putawayRows").first { it.id("putawayID") == detail.id("putawayID") }
            if (row.get("done")?.asBoolean == true) return@route fail(400, "This row is already finished")
            list("putawayDetails").remove(detail)
            row.addProperty("putQuantity", row.number("putQuantity") - detail.number("quantity"))
            addStock(detail.text("locationCode"), row, -detail.number("quantity"))
            succeed("${detail.number("quantity").plain()} taken out of ${detail.text("locationCode")}")
        }
        route("ManualPutawayFinish") { call ->
            val row = openRow(call.body) ?: return@route fail(400, "This row is not waiting to be put away")
            if (details(row.id("putawayID")).isEmpty()) return@route fail(400, "Nothing of ${row.text("productName")} has been put away")
            finish(row)
            succeed("Putaway of ${row.text("productName")} is finished")
        }
    }
}
