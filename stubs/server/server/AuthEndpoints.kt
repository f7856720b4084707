// Stand-in for the warehouse server (see README, "stubs/"): sign-in, the current user, the dashboard's counts,
// the app's newest version and the warehouses.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class AuthEndpoints(private val server: WarehouseServer) {
    /** The data list whose records wait in each menu item. */
    private val itemLists = mapOf(
        "Receiving" to "receivings", "CrossDock" to "crossDockReceivings", "CycleCount" to "cycleCounts",
        "Putaway" to "putaways", "ManualPutaway" to "manualPutaways", "Transfer" to "transfers",
        "Picking" to "pickings", "PurchaseOrder" to "purchaseOrders", "Checking" to "checkings",
        "Loading" to "loadings", "Shipping" to "shippings", "PalletConfirm" to "pallets",
    )

    private fun loginModel(user: JsonObject, token: String?) = JsonObject().apply {
        add("fullName", user.get("fullName"))
        token?.let { addProperty("token", it) }
        add("accessPermission", JsonObject().apply { add("permissions", user.get("permissions")) })
    }

    fun register() = with(server) {
        route("Login") { call ->
            val userName = call.body.get("UserName")?.asString.orEmpty()
            val password = call.body.get("Password")?.asString.orEmpty()
            val user = list("users").map { it.asJsonObject }
                .firstOrNull { it.get("userName").asString.equals(userName, true) && it.get("password").asString == password }
            if (user == null) fail(400, "The user name or password is not correct")
            else ok(loginModel(user, issueToken(user)))
        }
        route("CurrentUser") { call -> ok(loginModel(call.user!!, null)) }
        route("Dashboard") {
            ok(JsonObject().apply {
                add("counts", JsonObject().apply {
                    itemLists.forEach { (item, list) -> data.getAsJsonArray(list)?.let { addProperty(item, it.size()) } }
                })
            })
        }
        route("CurrentVersion") { ok(data.getAsJsonObject("version")) }
        route("Warehouse") { ok(list("warehouses")) }
    }
}
