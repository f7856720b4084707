// Stand-in for the warehouse server (see README, "stubs/"): the RS integration endpoints: the POD invoices, which are
// the invoices of ShippingEndpoints' shippings with that shipping and its driver, a driver found by TIN, and giving a
// shipping another driver, which its invoice and the Shipping list then show.
package server

import com.google.gson.JsonObject

class RSEndpoints(private val server: WarehouseServer) {
    private fun rows(name: String) = server.list(name).map { it.asJsonObject }

    private fun JsonObject.text(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()

    private fun driver(tin: String) = rows("drivers").firstOrNull { it.text("tin") == tin }

    /** The invoiced shippings, each as its POD invoice. */
    private fun invoices() = rows("shippings").filter { it.text("invoiceNumber").isNotEmpty() }.map { shipping ->
        JsonObject().apply {
            add("podInvoiceID", shipping.get("shippingID"))
            listOf("invoiceNumber", "customerName", "shippingID", "shippingNumber", "driverFullName", "driverTin", "carNumber").forEach {
                add(it, shipping.get(it))
            }
            add("trailerNumber", shipping.get("trailerNo"))
        }
    }

    fun register() = with(server) {
        route("PODInvoice") { call ->
            val fields = arrayOf("invoiceNumber", "customerName", "shippingNumber", "driverFullName", "driverTin", "carNumber")
            ok(page(search(invoices(), call.body.text("Keyword"), *fields), call))
        }
        route("DriverInfo") { call ->
            val tin = call.body.text("DriverTin")
            if (tin.isEmpty()) return@route fail(400, "Enter the driver's TIN")
            ok(driver(tin) ?: return@route fail(400, "No driver has the TIN $tin"))
        }
        route("UpdateDriver") { call ->
            val id = call.body.text("ShippingID").toIntOrNull()
            val shipping = rows("shippings").firstOrNull { it.get("shippingID").asInt == id && it.text("invoiceNumber").isNotEmpty() }
                ?: return@route fail(400, "This shipping does not exist")
            val tin = call.body.text("DriverTin")
            if (tin.isEmpty()) return@route fail(400, "Enter the driver's TIN")
            val driver = driver(tin) ?: return@route fail(400, "No driver has the TIN $tin")
            // what the clerk left blank is taken from the driver's record
            val given = { key: String, field: String -> call.body.text(key).ifEmpty { driver.text(field) } }
            shipping.addProperty("driverFullName", given("DriverFullName", "fullName"))
            shipping.addProperty("driverTin", tin)
            shipping.addProperty("carNumber", given("CarNumber", "carNumber"))
            shipping.addProperty("trailerNo", given("TrailerNumber", "trailerNumber"))
            succeed("Shipping ${shipping.text("shippingNumber")} now has driver ${given("DriverFullName", "fullName")}")
        }
    }
}
