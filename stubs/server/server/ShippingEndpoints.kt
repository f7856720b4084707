// Stand-in for the warehouse server (see README, "stubs/"): the shipping endpoints: shippings with their pallet
// manifests and pallet quantities, drivers by TIN, customers, the confirmed pallet manifests ready to ship, and
// creating, confirming, invoicing and rolling back a shipping, and sending it to RS through its RS interface. A shipping
// is Open, then Confirmed, then Invoiced; only an Open one takes or gives back pallets, a rollback takes a Confirmed one
// back to Open, and a confirmed or invoiced one is sent to RS once. RSEndpoints lists the invoices of these shippings.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDateTime

class ShippingEndpoints(private val server: WarehouseServer) {
    private fun rows(name: String) = server.list(name).map { it.asJsonObject }

    private fun JsonObject.text(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()

    private fun JsonObject.int(key: String) = text(key).toIntOrNull()

    private fun shipping(call: WarehouseServer.Call) = rows("shippings").firstOrNull { it.int("shippingID") == call.body.int("ShippingID") }

    private fun manifestIds(shipping: JsonObject) = shipping.getAsJsonArray("palletManifestIDs").map { it.asInt }

    /** A pallet manifest with the count of its products. */
    private fun manifest(pallet: JsonObject) = pallet.deepCopy().apply {
        addProperty("total", rows("palletProducts").count { it.int("palletManifestID") == pallet.int("palletManifestID") })
    }

    /** The confirmed pallet manifests on no shipping. */
    private fun ready(): List<JsonObject> {
        val shipped = rows("shippings").flatMap { manifestIds(it) }.toSet()
        return rows("confirmedPallets").filter { it.int("palletManifestID") !in shipped }
    }

    private fun number(shipping: JsonObject) = shipping.text("shippingNumber")

    /** Why [shipping] cannot change its pallets, or null when it is Open. */
    private fun closed(shipping: JsonObject) =
        if (shipping.text("shippingStatus") == "Open") null else "Shipping ${number(shipping)} is ${shipping.text("shippingStatus").lowercase()}; roll it back first"

    /** The customer, pallet type and status a pallet quantity names, or the message of what is missing. */
    private fun palletFields(call: WarehouseServer.Call, row: JsonObject): String? {
        val body = call.body
        val customer = rows("shippingCustomers").firstOrNull { it.int("customerID") == body.int("CustomerID") } ?: return "Choose a customer"
        val type = rows("palletTypes").firstOrNull { it.int("palletTypeID") == body.int("PalletTypeID") } ?: return "Choose a pallet type"
        val status = rows("palletStatuses").firstOrNull { it.int("palletStatusID") == body.int("PalletStatusID") } ?: return "Choose a pallet status"
        val quantity = body.text("PalletQuantity").toIntOrNull()?.takeIf { it > 0 } ?: return "Pallet quantity must be a positive whole number"
        row.add("customerID", customer.get("customerID"))
        row.add("customerName", customer.get("customerName"))
        row.add("palletTypeID", type.get("palletTypeID"))
        row.add("palletTypeTitle", type.get("palletTypeTitle"))
        row.add("palletStatusID", status.get("palletStatusID"))
        row.add("palletStatusTitle", status.get("palletStatusTitle"))
        row.addProperty("palletQuantity", quantity)
        row.addProperty("description", body.text("Description"))
        return null
    }

    fun register() = with(server) {
        route("ShippingList") { call ->
            val shippings = rows("shippings").map { row -> row.deepCopy().apply { remove("palletManifestIDs") } }
            ok(page(search(shippings, call.body.text("Keyword"), "shippingNumber", "customerName", "driverFullName", "carNumber", "shippingStatus"), call)
                .apply { addProperty("warehouseID", call.user?.get("warehouseID")?.asString ?: "1") })
        }
        route("Shipping") { call ->
            val shipping = shipping(call) ?: return@route fail(400, "This shipping does not exist")
            // its pallets that hold the Keyword, in the Sort and Order asked
            val pallets = rows("confirmedPallets").filter { it.int("palletManifestID") in manifestIds(shipping) }.map { manifest(it) }
            ok(shipping.deepCopy().apply {
                remove("palletManifestIDs")
                add("trailerNumber", remove("trailerNo"))
                add("warehouseID", remove("warehouseId"))
                add("palletManifests", page(search(pallets, call.body.text("Keyword"), "palletBarcode", "customerName"), call).get("rows"))
            })
        }
        route("ShippingDriver") { call ->
            val tin = call.body.text("Tin")
            rows("drivers").firstOrNull { it.text("tin") == tin }?.let { ok(it) } ?: fail(400, "No driver with TIN $tin")
        }
        route("Customer") { call -> ok(page(search(rows("shippingCustomers"), call.body.text("Keyword"), "customerName", "customerCode"), call)) }
        route("ShippingPalletManifest") { call ->
            ok(JsonObject().apply { add("rows", JsonArray().apply { search(ready(), call.body.text("Keyword"), "palletBarcode").forEach { add(manifest(it)) } }) })
        }
        route("ShippingPalletManifestCheck") { call ->
            val barcode = call.body.text("PalletBarcode")
            val pallet = ready().firstOrNull { it.text("palletBarcode").equals(barcode, true) }
                ?: return@route fail(400, "Pallet $barcode is not ready to ship")
            ok(JsonObject().apply {
                addProperty("isSucceed", true)
                add("messages", JsonArray())
                add("returnValue", manifest(pallet))
            })
        }
        route("InsertShipping") { call ->
            val body = call.body
            val driver = rows("drivers").firstOrNull { it.text("tin") == body.text("DriverTin") }
                ?: return@route fail(400, "Scan the driver's TIN")
            val customer = rows("shippingCustomers").firstOrNull { it.int("customerID") == body.int("CustomerID") }
                ?: return@route fail(400, "Choose a customer")
            val barcodes = body.getAsJsonArray("PalletBarcodes")?.map { it.asString }.orEmpty()
            if (barcodes.isEmpty()) return@route fail(400, "Scan the pallets to ship")
            val pallets = barcodes.map { code ->
                ready().firstOrNull { it.text("palletBarcode").equals(code, true) } ?: return@route fail(400, "Pallet $code is not ready to ship")
            }
            val id = nextId("shippings", "shippingID")
            val now = LocalDateTime.now()
            list("shippings").add(JsonObject().apply {
                addProperty("shippingID", id)
                addProperty("shippingNumber", "SH-${1000 + id}")
                addProperty("shippingStatus", "Open")
                addProperty("carNumber", body.text("CarNumber").ifEmpty { driver.text("carNumber") })
                addProperty("driverFullName", body.text("DriverFullName").ifEmpty { driver.text("fullName") })
                addProperty("driverTin", driver.text("tin"))
                addProperty("trailerNo", body.text("TrailerNumber").ifEmpty { driver.text("trailerNumber") })
                add("customerID", customer.get("customerID"))
                add("customerName", customer.get("customerName"))
                addProperty("referenceNumber", "REF-${1000 + id}")
                addProperty("warehouseId", "1")
                addProperty("date", now.toLocalDate().toString())
                addProperty("time", now.toLocalTime().withNano(0).toString())
                add("palletManifestIDs", JsonArray().apply { pallets.forEach { add(it.get("palletManifestID")) } })
            })
            succeed("Shipping SH-${1000 + id} created with ${pallets.size} pallets")
        }
        route("AddPalletManifestToShipping") { call ->
            val shipping = shipping(call) ?: return@route fail(400, "This shipping does not exist")
            closed(shipping)?.let { return@route fail(400, it) }
            val barcode = call.body.text("PalletBarcode")
            val pallet = ready().firstOrNull { it.text("palletBarcode").equals(barcode, true) }
                ?: return@route fail(400, "Pallet $barcode is not ready to ship")
            shipping.getAsJsonArray("palletManifestIDs").add(pallet.get("palletManifestID"))
            succeed("Pallet ${pallet.text("palletBarcode")} added to ${number(shipping)}")
        }
        route("RemovePalletManifestFromShipping") { call ->
            val shipping = shipping(call) ?: return@route fail(400, "This shipping does not exist")
            closed(shipping)?.let { return@route fail(400, it) }
            val barcode = call.body.text("PalletBarcode")
            val pallet = rows("confirmedPallets").firstOrNull { it.text("palletBarcode").equals(barcode, true) && it.int("palletManifestID") in manifestIds(shipping) }
                ?: return@route fail(400, "Pallet $barcode is not on ${number(shipping)}")
            shipping.getAsJsonArray("palletManifestIDs").remove(pallet.get("palletManifestID"))
            succeed("Pallet ${pallet.text("palletBarcode")} removed from ${number(shipping)}")
        }
        route("ShippingConfirm") { call ->
            val shipping = shipping(call) ?: return@route fail(400, "This shipping does not exist")
            closed(shipping)?.let { return@route fail(400, "Shipping ${number(shipping)} is already ${shipping.text("shippingStatus").lowercase()}") }
            if (manifestIds(shipping).isEmpty()) return@route fail(400, "Shipping ${number(shipping)} has no pallets")
            shipping.addProperty("shippingStatus", "Confirmed")
            succeed("Shipping ${number(shipping)} confirmed")
        }
        route("ShippingRollback") { call ->
            val shipping = shipping(call) ?: return@route fail(400, "This shipping does not exist")
            when (shipping.text("shippingStatus")) {
                "Confirmed" -> {
                    shipping.addProperty("shippingStatus", "Open")
                    succeed("Shipping ${number(shipping)} rolled back")
                }
                "Invoiced" -> fail(400, "Shipping ${number(shipping)} has invoice ${shipping.text("invoiceNumber")}; it cannot be rolled back")
                else -> fail(400, "Shipping ${number(shipping)} is not confirmed")
            }
        }
        route("ShippingInvoice") { call ->
            val shipping = shipping(call) ?: return@route fail(400, "This shipping does not exist")
            when (shipping.text("shippingStatus")) {
                "Confirmed" -> {
                    // one past the highest invoice number any shipping holds
                    val invoice = "INV-${(rows("shippings").mapNotNull { it.text("invoiceNumber").removePrefix("INV-").toIntOrNull() }.maxOrNull() ?: 1000) + 1}"
                    shipping.addProperty("invoiceNumber", invoice)
                    shipping.addProperty("shippingStatus", "Invoiced")
                    succeed("Invoice $invoice created for ${number(shipping)}")
                }
                "Invoiced" -> fail(400, "Shipping ${number(shipping)} already has invoice ${shipping.text("invoiceNumber")}")
                else -> fail(400, "Confirm shipping ${number(shipping)} before its invoice")
            }
        }
        route("ShippingRSInterface") { call ->
            val shipping = shipping(call) ?: return@route fail(400, "This shipping does not exist")
            val body = call.body
            shipping.get("rsInterface")?.asJsonObject?.let {
                return@route fail(400, "Shipping ${number(shipping)} was sent to RS on ${it.text("sentAt")}")
            }
            if (shipping.text("shippingStatus") == "Open") return@route fail(400, "Confirm shipping ${number(shipping)} before sending it to RS")
            listOf("ShippingNumber" to "shipping number", "PlateNumber" to "plate number", "InvoiceNumber" to "invoice number").forEach { (key, name) ->
                if (body.text(key).isEmpty()) return@route fail(400, "Enter the $name")
            }
            val date = runCatching { java.time.LocalDate.parse(body.text("ShippingDate")) }.getOrNull()
                ?: return@route fail(400, "Shipping date must be a date like 2025-03-11")
            val manifest = body.get("ShowManifest")?.asBoolean == true
            shipping.add("rsInterface", JsonObject().apply {
                addProperty("sentAt", LocalDateTime.now().withNano(0).toString())
                addProperty("shippingDate", date.toString())
                addProperty("shippingNumber", body.text("ShippingNumber"))
                addProperty("plateNumber", body.text("PlateNumber"))
                addProperty("invoiceNumber", body.text("InvoiceNumber"))
                addProperty("showManifest", manifest)
            })
            val pallets = manifestIds(shipping).size
            succeed("Shipping ${number(shipping)} sent to RS" + if (manifest) " with its manifest of $pallets pallets" else "")
        }
        route("ShippingPallet") { call ->
            val id = call.body.int("ShippingID")
            ok(JsonObject().apply { add("rows", JsonArray().apply { rows("shippingPallets").filter { it.int("shippingID") == id }.forEach { add(it) } }) })
        }
        route("InsertShippingPallet") { call ->
            val shipping = shipping(call) ?: return@route fail(400, "This shipping does not exist")
            val row = JsonObject().apply {
                addProperty("shippingPalletID", nextId("shippingPallets", "shippingPalletID"))
                add("shippingID", shipping.get("shippingID"))
            }
            palletFields(call, row)?.let { return@route fail(400, it) }
            list("shippingPallets").add(row)
            shipping.addProperty("palletsConfirmed", false)
            succeed("Added ${row.text("palletQuantity")} ${row.text("palletTypeTitle")} for ${row.text("customerName")}")
        }
        route("UpdateShippingPallet") { call ->
            val row = rows("shippingPallets").firstOrNull { it.int("shippingPalletID") == call.body.int("ShippingPalletID") }
                ?: return@route fail(400, "This pallet quantity does not exist")
            val changed = row.deepCopy()
            palletFields(call, changed)?.let { return@route fail(400, it) }
            changed.entrySet().forEach { (key, value) -> row.add(key, value) }
            succeed("Pallet quantity updated")
        }
        route("DeleteShippingPallet") { call ->
            val row = rows("shippingPallets").firstOrNull { it.int("shippingPalletID") == call.body.int("ShippingPalletID") }
                ?: return@route fail(400, "This pallet quantity does not exist")
            list("shippingPallets").remove(row)
            succeed("Pallet quantity deleted")
        }
        route("ShippingPalletConfirm") { call ->
            val shipping = shipping(call) ?: return@route fail(400, "This shipping does not exist")
            val count = rows("shippingPallets").filter { it.int("shippingID") == shipping.int("shippingID") }.sumOf { it.int("palletQuantity") ?: 0 }
            when {
                count == 0 -> fail(400, "Shipping ${number(shipping)} has no pallet quantities")
                shipping.get("palletsConfirmed")?.asBoolean == true -> fail(400, "The pallets of ${number(shipping)} are already confirmed")
                else -> {
                    shipping.addProperty("palletsConfirmed", true)
                    succeed("$count pallets of ${number(shipping)} confirmed")
                }
            }
        }
    }
}
