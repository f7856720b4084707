// Stand-in for the warehouse server (see README, "stubs/"): the loading endpoints: the pallets waiting to be
// loaded, grouped by customer, one customer's pallets, and confirming a pallet's loading.
package server

import com.google.gson.JsonObject

class LoadingEndpoints(private val server: WarehouseServer) {
    private fun rows(name: String) = server.list(name).map { it.asJsonObject }

    private fun JsonObject.text(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()

    private fun JsonObject.id() = get("palletManifestID").asInt

    fun register() = with(server) {
        route("LoadingListGrouped") { call ->
            val customers = rows("loadings").groupBy { it.text("customerCode") }.map { (code, pallets) ->
                JsonObject().apply {
                    addProperty("customerCode", code)
                    add("customerName", pallets.first().get("customerName"))
                    addProperty("palletCount", pallets.size)
                }
            }
            ok(page(search(customers, call.body.text("Keyword"), "customerCode", "customerName"), call))
        }
        route("LoadingList") { call ->
            val pallets = rows("loadings").filter { it.text("customerCode") == call.body.text("CustomerCode") }
            ok(page(search(pallets, call.body.text("Keyword"), "palletBarcode"), call))
        }
        route("LoadingConfirm") { call ->
            val id = call.body.text("PalletManifestID").toIntOrNull()
            rows("loadedPallets").firstOrNull { it.id() == id }
                ?.let { return@route fail(400, "Pallet ${it.text("palletBarcode")} is already loaded") }
            val pallet = rows("loadings").firstOrNull { it.id() == id }
                ?: return@route fail(400, "This pallet is not waiting to be loaded")
            list("loadings").remove(pallet)
            list("loadedPallets").add(pallet)
            succeed("Pallet ${pallet.text("palletBarcode")} loaded")
        }
    }
}
