// Stand-in for the warehouse server (see README, "stubs/"): the receiving endpoints: receivings and cross-dock
// receivings waiting to be counted, their detail rows, and counting a row (by boxes or by weight), deleting a
// count and finishing a row.
package server

import com.google.gson.JsonObject

class ReceivingEndpoints(private val server: WarehouseServer) {
    private fun rows(name: String) = server.list(name).map { it.asJsonObject }

    private fun JsonObject.text(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()

    private fun JsonObject.flag(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean == true

    private fun JsonObject.number(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asDouble ?: 0.0

    private fun Double.plain() = if (this % 1.0 == 0.0) toLong().toString() else toString()

    private fun receivingList(id: Int) = listOf("receivings", "crossDockReceivings")
        .firstOrNull { name -> rows(name).any { it.get("receivingID").asInt == id } }

    /** The detail rows of receiving [id] still to count. */
    private fun openDetails(id: Int) = rows("receivingDetails").filter { it.get("receivingID").asInt == id && !it.flag("done") }

    /** The detail row that [body] names by ReceivingDetailID, if it is still to count. */
    private fun openDetail(body: JsonObject) = rows("receivingDetails")
        .firstOrNull { it.get("receivingDetailID").asInt == body.text("ReceivingDetailID").toIntOrNull() && !it.flag("done") }

    /** A detail row as the app reads it: with its receiving's reference number, without the server's own fields. */
    private fun detailRow(detail: JsonObject) = detail.deepCopy().apply {
        val id = get("receivingID").asInt
        receivingList(id)?.let { name -> addProperty("referenceNumber", rows(name).first { it.get("receivingID").asInt == id }.text("referenceNumber")) }
        remove("pcb")
        remove("done")
    }

    private fun counts(detailId: Int) = rows("receivingCounts").filter { it.get("receivingDetailID").asInt == detailId }

    /** Stores a count of [detail] with a new id and adds its quantity to the row's countQuantity. */
    private fun addCount(detail: JsonObject, quantity: Double, fields: JsonObject) {
        val id = server.nextId("receivingCounts", "receivingWorkerTaskCountID")
        server.list("receivingCounts").add(fields.apply {
            addProperty("receivingWorkerTaskCountID", id)
            add("receivingDetailID", detail.get("receivingDetailID"))
            addProperty("quantity", quantity)
        })
        detail.addProperty("countQuantity", detail.number("countQuantity") + quantity)
    }

    fun register() = with(server) {
        route("Receiving") { call ->
            val name = if (call.body.flag("IsCrossDock")) "crossDockReceivings" else "receivings"
            val receivings = rows(name).map { row ->
                val details = openDetails(row.get("receivingID").asInt)
                row.deepCopy().apply {
                    addProperty("quantity", details.sumOf { it.number("quantity") })
                    addProperty("countQuantity", details.sumOf { it.number("countQuantity") })
                }
            }
            ok(page(search(receivings, call.body.text("Keyword"), "referenceNumber", "supplierName"), call))
        }
        route("ReceivingDetail") { call ->
            val details = openDetails(call.body.text("ReceivingID").toIntOrNull() ?: 0).map { detailRow(it) }
            ok(page(search(details, call.body.text("Keyword"), "productName", "productCode", "barcode"), call))
        }
        route("ReceivingDetailCount") { call ->
            val detail = openDetail(call.body) ?: return@route fail(400, "This row is not waiting to be counted")
            val counts = counts(detail.get("receivingDetailID").asInt).sortedByDescending { it.get("receivingWorkerTaskCountID").asInt }
            ok(page(counts, call).apply {
                add("receivingDetailRow", detailRow(detail))
                add("pcb", detail.getAsJsonObject("pcb") ?: JsonObject())
            })
        }
        route("ReceivingDetailCountInsert") { call ->
            val detail = openDetail(call.body) ?: return@route fail(400, "This row is not waiting to be counted")
            val settings = detail.getAsJsonObject("pcb") ?: JsonObject()
            val count = call.body.text("Count").toDoubleOrNull()
            val batch = call.body.text("BatchNumber")
            val expire = call.body.text("ExpireDate")
            val location = call.body.text("LocationCode")
            when {
                detail.flag("isWeight") -> fail(400, "This row is counted by weight")
                count == null || count <= 0 -> fail(400, "Count must be a positive number")
                settings.flag("hasBatchNumber") && batch.isEmpty() -> fail(400, "Enter the batch number")
                settings.flag("expired") && expire.isEmpty() -> fail(400, "Enter the expire date")
                settings.flag("locationBase") && location.isEmpty() -> fail(400, "Enter the location code")
                location.isNotEmpty() && rows("locations").none { it.text("locationCode").equals(location, true) } ->
                    fail(400, "Location $location is not known")
                else -> {
                    // The pcs the clerk sent (the app prefills them from the pcb settings), else those settings
                    val pcb = call.body.text("Pcb").toIntOrNull()?.takeIf { it > 0 }
                        ?: listOf("pcb", "defaultPcb").firstNotNullOfOrNull { settings.get(it)?.takeIf { v -> v.isJsonPrimitive }?.asInt } ?: 1
                    addCount(detail, count * pcb, JsonObject().apply {
                        addProperty("count", count)
                        addProperty("pcb", pcb)
                        mapOf("trayNumber" to "TrayNumber", "batchNumber" to "BatchNumber", "expireDate" to "ExpireDate", "locationCode" to "LocationCode")
                            .forEach { (field, key) -> call.body.text(key).takeIf { it.isNotEmpty() }?.let { addProperty(field, it) } }
                        call.body.text("TrayQuantity").toIntOrNull()?.let { addProperty("trayQuantity", it) }
                    })
                    succeed("${(count * pcb).plain()} of ${detail.text("productName")} counted")
                }
            }
        }
        route("ReceivingDetailCountInsertWeight") { call ->
            val detail = openDetail(call.body) ?: return@route fail(400, "This row is not waiting to be counted")
            val weight = call.body.text("Weight").toDoubleOrNull()
            when {
                !detail.flag("isWeight") -> fail(400, "This row is not counted by weight")
                weight == null || weight <= 0 -> fail(400, "Weight must be a positive number")
                else -> {
                    addCount(detail, weight, JsonObject().apply { addProperty("weight", weight) })
                    succeed("${weight.plain()} of ${detail.text("productName")} weighed")
                }
            }
        }
        route("ReceivingDetailCountDelete") { call ->
            val id = call.body.text("ReceivingWorkerTaskCountID").toIntOrNull()
            val count = rows("receivingCounts").firstOrNull { it.get("receivingWorkerTaskCountID").asInt == id }
                ?: return@route fail(400, "This count does not exist")
            list("receivingCounts").remove(count)
            rows("receivingDetails").firstOrNull { it.get("receivingDetailID").asInt == count.get("receivingDetailID").asInt }
                ?.let { it.addProperty("countQuantity", it.number("countQuantity") - count.number("quantity")) }
            succeed("Count deleted")
        }
        route("ReceivingDetailCountDone") { call ->
            val detail = openDetail(call.body) ?: return@route fail(400, "This row is not waiting to be counted")
            if (counts(detail.get("receivingDetailID").asInt).isEmpty()) return@route fail(400, "Nothing has been counted on this row")
            detail.addProperty("done", true)
            val receivingId = detail.get("receivingID").asInt
            if (openDetails(receivingId).isEmpty()) receivingList(receivingId)?.let { name ->
                list(name).remove(rows(name).first { it.get("receivingID").asInt == receivingId })
            }
            succeed("Counting of ${detail.text("productName")} is done")
        }
    }
}
