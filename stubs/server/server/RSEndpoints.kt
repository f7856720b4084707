// Stand-in for the warehouse server (see README, "stubs/"): the RS integration endpoints: the POD invoices with
// their shipping and driver, a driver found by TIN, and giving a shipping another driver, which every invoice of
// that shipping then shows.
package server

import com.google.gson.JsonObject

class RSEndpoints(private val server: WarehouseServer) {
    private fun rows(name: String) = server.list(name).map { it.asJsonObject }

    private fun JsonObject.text(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()

    private fun driver(tin: String) = rows("drivers").firstOrNull { it.text("tin") == tin }

    fun register() = with(server) {
        route("PODInvoice") { call ->
            val fields = arrayOf("invoiceNumber", "customerName", "shippingNumber", "driverFullName", "driverTin", "carNumber")
            ok(page(search(rows("podInvoices"), call.body.text("Keyword"), *fields), call))
        }
        route("DriverInfo") { call ->
            val tin = call.body.text("DriverTin")
            if (tin.isEmpty()) return@route fail(400, "Enter the driver's TIN")
            ok(driver(tin) ?: return@route fail(400, "No driver has the TIN $tin"))
        }
        route("UpdateDriver") { call ->
            val id = call.body.text("ShippingID").toIntOrNull()
            val invoices = rows("podInvoices").filter { it.get("shippingID").asInt == id }
            if (invoices.isEmpty()) return@route fail(400, "This shipping does not exist")
            val tin = call.body.text("DriverTin")
            if (tin.isEmpty()) return@route fail(400, "Enter the driver's TIN")
            val driver = driver(tin) ?: return@route fail(400, "No driver has the TIN $tin")
            // what the clerk left blank is taken from the driver's record
            val given = { key: String, field: String -> call.body.text(key).ifEmpty { driver.text(field) } }
            invoices.forEach {
                it.addProperty("driverFullName", given("DriverFullName", "fullName"))
                it.addProperty("driverTin", tin)
                it.addProperty("carNumber", given("CarNumber", "carNumber"))
                it.addProperty("trailerNumber", given("TrailerNumber", "trailerNumber"))
            }
            succeed("Shipping ${invoices.first().text("shippingNumber")} now has driver ${given("DriverFullName", "fullName")}")
        }
    }
}
