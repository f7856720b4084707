// Stand-in for the warehouse server (see README, "stubs/"): the checking endpoints: the picked rows waiting to
// be checked, grouped by customer, a customer's rows, the pallet mask, statuses and types, and checking a row
// onto a pallet, which takes the row off the list into the checked rows, with its pallet.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class CheckingEndpoints(private val server: WarehouseServer) {
    private fun rows(name: String) = server.list(name).map { it.asJsonObject }

    private fun JsonObject.text(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()

    private fun JsonObject.number(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asDouble ?: 0.0

    /** The rows still to check. */
    private fun open() = rows("checkings")

    /** An action the server refuses: it answers, but not succeeded, with the message the app shows. */
    private fun refuse(message: String) = server.ok(JsonObject().apply {
        addProperty("isSucceed", false)
        add("messages", JsonArray().apply { add(message) })
    })

    fun register() = with(server) {
        route("CheckingListGrouped") { call ->
            val groups = open().groupBy { it.get("customerID").asInt }.map { (id, group) ->
                JsonObject().apply {
                    addProperty("customerID", id)
                    addProperty("customerName", group.first().text("customerName"))
                    addProperty("customerCode", group.first().text("customerCode"))
                    addProperty("count", group.size)
                    addProperty("quantity", group.sumOf { it.number("quantity") })
                }
            }
            ok(page(search(groups, call.body.text("Keyword"), "customerName", "customerCode"), call))
        }
        route("CheckingList") { call ->
            val customer = call.body.text("CustomerID").toIntOrNull()
            val list = open().filter { it.get("customerID").asInt == customer }
            ok(page(search(list, call.body.text("Keyword"), "productName", "productCode", "barcode"), call))
        }
        route("PalletMask") { ok(data.getAsJsonObject("palletMask") ?: JsonObject()) }
        route("PalletStatus") { call -> ok(page(rows("palletStatuses"), call)) }
        route("PalletType") { call -> ok(page(rows("palletTypes"), call)) }
        route("Checking") { call ->
            val body = call.body
            val row = open().firstOrNull { it.get("checkingID").asInt == body.text("CheckingID").toIntOrNull() }
                ?: return@route refuse("This row is not waiting to be checked")
            val count = body.text("Count").toDoubleOrNull()
            val barcode = body.text("Barcode")
            val mask = data.getAsJsonObject("palletMask")?.let { it.get("palletMaskAbbreviation")?.asString }.orEmpty()
            val pallet = body.text("PalletNumber")
            val status = rows("palletStatuses").firstOrNull { it.get("palletStatusID").asInt == body.text("PalletStatusID").toIntOrNull() }
            val type = rows("palletTypes").firstOrNull { it.get("palletTypeID").asInt == body.text("PalletTypeID").toIntOrNull() }
            when {
                count == null || count <= 0 -> refuse("Count must be a positive number")
                count != row.number("quantity") -> refuse("Count must be ${row.number("quantity").let { if (it % 1.0 == 0.0) it.toLong() else it }}, the quantity picked")
                barcode.isNotEmpty() && barcode != row.text("barcode") -> refuse("The barcode is not this product's")
                pallet.isEmpty() || pallet == mask -> refuse("Enter the pallet number")
                status == null -> refuse("Choose a pallet status")
                type == null -> refuse("Choose a pallet type")
                else -> {
                    val number = if (pallet.startsWith(mask)) pallet else mask + pallet
                    server.list("checkings").remove(row)
                    server.list("checkedRows").add(row.deepCopy().apply {
                        addProperty("palletNumber", number)
                        add("palletStatusID", status.get("palletStatusID"))
                        add("palletTypeID", type.get("palletTypeID"))
                        addProperty("checkedBy", call.user?.get("userName")?.asString)
                    })
                    succeed("Checked onto pallet $number")
                }
            }
        }
    }
}
