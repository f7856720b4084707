// Stand-in for the warehouse server (see README, "stubs/"): the pallet endpoints: pallet manifests waiting for
// confirmation, the products on a pallet manifest, and confirming a pallet, which moves it to the confirmed ones.
package server

import com.google.gson.JsonObject

class PalletEndpoints(private val server: WarehouseServer) {
    private fun rows(name: String) = server.list(name).map { it.asJsonObject }

    private fun JsonObject.text(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()

    private fun id(row: JsonObject) = row.get("palletManifestID").asInt

    private fun products(id: Int) = rows("palletProducts").filter { id(it) == id }

    fun register() = with(server) {
        route("PalletManifest") { call ->
            ok(page(search(rows("pallets"), call.body.text("Keyword"), "palletBarcode", "customerCode", "customerName"), call))
        }
        route("PalletManifestProduct") { call ->
            val id = call.body.text("PalletManifestID").toIntOrNull() ?: 0
            val products = products(id).map { row -> row.deepCopy().apply { remove("palletManifestID") } }
            ok(page(search(products, call.body.text("Keyword"), "productName", "productCode"), call))
        }
        route("PalletManifestComplete") { call ->
            val id = call.body.text("PalletManifestID").toIntOrNull()
            rows("confirmedPallets").firstOrNull { id(it) == id }
                ?.let { return@route fail(400, "Pallet ${it.text("palletBarcode")} is already confirmed") }
            val pallet = rows("pallets").firstOrNull { id(it) == id } ?: return@route fail(400, "This pallet manifest does not exist")
            if (products(id(pallet)).isEmpty()) return@route fail(400, "Pallet ${pallet.text("palletBarcode")} has no products to confirm")
            list("pallets").remove(pallet)
            list("confirmedPallets").add(pallet)
            succeed("Pallet ${pallet.text("palletBarcode")} confirmed")
        }
    }
}
