// Stand-in for the warehouse server (see README, "stubs/"): the cycle count endpoints: the locations to count
// (one task each), a task's products, a counted quantity saved, a product added to a task, and a task ended.
package server

import com.google.gson.JsonObject

class CycleCountEndpoints(private val server: WarehouseServer) {
    private fun rows(name: String) = server.list(name).map { it.asJsonObject }

    private fun JsonObject.text(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()

    private fun details(task: String) = rows("cycleCountDetails").filter { it.text("cycleCountWorkerTaskID") == task }

    /** A task with how many products it holds and how many are counted. */
    private fun taskView(task: JsonObject) = task.deepCopy().apply {
        val products = details(task.text("cycleCountWorkerTaskID"))
        addProperty("productCount", products.size)
        addProperty("countedCount", products.count { it.has("countQuantity") })
    }

    /** The product a barcode or product code names, from the rows that name products. */
    private fun product(code: String) = listOf("cycleCountDetails", "receivingDetails", "putawayRows").flatMap { rows(it) }
        .firstOrNull { it.text("barcode") == code || it.text("productCode").equals(code, true) }

    private fun quantity(text: String) = text.toDoubleOrNull()?.takeIf { it >= 0 }

    fun register() = with(server) {
        route("CycleCount") { call ->
            ok(page(search(rows("cycleCounts").map { taskView(it) }, call.body.text("Keyword"), "locationCode", "warehouseName"), call))
        }
        route("CycleCountDetail") { call ->
            val rows = details(call.body.text("CycleCountWorkerTaskID"))
            ok(page(search(rows, call.body.text("Keyword"), "productName", "productCode", "barcode"), call))
        }
        route("CycleCountDetailUpdate") { call ->
            val row = rows("cycleCountDetails").firstOrNull { it.text("cycleCountWorkerTaskDetailID") == call.body.text("CycleCountWorkerTaskDetailID") }
                ?: return@route fail(400, "This product is not in the count")
            val quantity = quantity(call.body.text("Quantity")) ?: return@route fail(400, "Quantity must be a number, 0 or more")
            row.addProperty("countQuantity", quantity)
            succeed("${row.text("productName")} counted")
        }
        route("CycleCountDetailInsert") { call ->
            val body = call.body
            val task = body.text("CycleCountWorkerTaskID")
            if (rows("cycleCounts").none { it.text("cycleCountWorkerTaskID") == task }) return@route fail(400, "This count is ended")
            val found = product(body.text("Barcode")) ?: return@route fail(400, "No product has barcode ${body.text("Barcode")}")
            if (details(task).any { it.text("productCode") == found.text("productCode") })
                return@route fail(400, "${found.text("productName")} is already in this location's list")
            val quantity = quantity(body.text("Quantity")) ?: return@route fail(400, "Quantity must be a number, 0 or more")
            val status = rows("productStatuses").firstOrNull { it.text("quiddityTypeId") == body.text("QuiddityTypeID") }
            list("cycleCountDetails").add(JsonObject().apply {
                addProperty("cycleCountWorkerTaskDetailID", nextId("cycleCountDetails", "cycleCountWorkerTaskDetailID"))
                addProperty("cycleCountWorkerTaskID", task.toInt())
                listOf("productName", "productCode", "barcode").forEach { addProperty(it, found.text(it)) }
                status?.let { add("quiddityTypeTitle", it.get("quiddityTypeTitle")) }
                body.text("ExpireDate").takeIf { it.isNotEmpty() }?.let { addProperty("expireDate", it) }
                addProperty("countQuantity", quantity)
            })
            succeed("${found.text("productName")} added")
        }
        route("CycleCountFinish") { call ->
            val task = rows("cycleCounts").firstOrNull { it.text("cycleCountWorkerTaskID") == call.body.text("CycleCountWorkerTaskID") }
                ?: return@route fail(400, "This count is already ended")
            val left = details(task.text("cycleCountWorkerTaskID")).count { !it.has("countQuantity") }
            if (left > 0) return@route fail(400, "$left product(s) of ${task.text("locationCode")} are not counted yet")
            list("cycleCounts").remove(task)
            succeed("The count of ${task.text("locationCode")} is ended")
        }
    }
}
