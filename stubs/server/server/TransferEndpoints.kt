// Stand-in for the warehouse server (see README, "stubs/"): the transfer endpoints: the stock of each product in each
// location (locationStock, which putaway adds to), the locations, the product statuses, and moving a quantity of
// a product from its location to another.
package server

import com.google.gson.JsonObject

class TransferEndpoints(private val server: WarehouseServer) {
    private fun rows(name: String) = server.list(name).map { it.asJsonObject }

    private fun JsonObject.text(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()

    private fun JsonObject.number(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asDouble ?: 0.0

    private fun Double.plain() = if (this % 1.0 == 0.0) toLong().toString() else toString()

    /** A product's name, from the stock row or else from the rows that name the product. */
    private fun productName(row: JsonObject) = row.text("productName").ifEmpty {
        listOf("putawayRows", "receivingDetails", "palletProducts").flatMap { rows(it) }
            .firstOrNull { it.text("productCode") == row.text("productCode") }?.text("productName").orEmpty()
    }

    private fun stock(location: String, product: String) = rows("locationStock")
        .firstOrNull { it.text("locationCode").equals(location, true) && it.text("productCode") == product }

    private fun rowView(row: JsonObject) = row.deepCopy().apply { addProperty("productName", productName(row)) }

    /** Why [body] cannot move what it names out of [from], or null when it can. */
    private fun refusal(from: JsonObject, body: JsonObject): String? {
        val to = body.text("DestinationLocationCode")
        val quantity = body.text("Quantity").toDoubleOrNull()
        val inPacket = body.text("QuantityInPacket")
        val status = body.text("QuiddityTypeID")
        return when {
            to.isEmpty() -> "Enter the location to move to"
            rows("locations").none { it.text("locationCode").equals(to, true) } -> "Location $to is not known"
            to.equals(from.text("locationCode"), true) -> "${productName(from)} is already in ${from.text("locationCode")}"
            body.text("Quantity").isEmpty() -> "Enter the quantity"
            quantity == null || quantity <= 0 -> "Quantity must be a positive number"
            quantity > from.number("quantity") ->
                "Only ${from.number("quantity").plain()} of ${productName(from)} are in ${from.text("locationCode")}"
            inPacket.isNotEmpty() && (inPacket.toDoubleOrNull() ?: 0.0) <= 0 -> "Quantity in packet must be a positive number"
            status.isNotEmpty() && rows("productStatuses").none { it.text("quiddityTypeId") == status } -> "This product status is not known"
            else -> null
        }
    }

    fun register() = with(server) {
        route("TransferList") { call ->
            ok(page(search(rows("locationStock").map { rowView(it) }, call.body.text("Keyword"), "locationCode", "productCode", "productName"), call))
        }
        route("WarehouseLocation") { call ->
            ok(page(search(rows("locations"), call.body.text("Keyword"), "locationCode"), call))
        }
        route("ProductStatus") { call -> ok(page(rows("productStatuses"), call)) }
        route("TransferLocation") { call ->
            val body = call.body
            val from = stock(body.text("LocationCode"), body.text("ProductCode"))
                ?: return@route fail(400, "${body.text("ProductCode")} is not in ${body.text("LocationCode")}")
            refusal(from, body)?.let { return@route fail(400, it) }
            val quantity = body.text("Quantity").toDouble()
            val location = rows("locations").first { it.text("locationCode").equals(body.text("DestinationLocationCode"), true) }.text("locationCode")
            val status = rows("productStatuses").firstOrNull { it.text("quiddityTypeId") == body.text("QuiddityTypeID") }
            val to = stock(location, from.text("productCode")) ?: JsonObject().apply {
                addProperty("locationCode", location)
                addProperty("productCode", from.text("productCode"))
                addProperty("productName", productName(from))
                addProperty("quantity", 0)
                from.get("quiddityTypeTitle")?.let { add("quiddityTypeTitle", it) }
                list("locationStock").add(this)
            }
            from.addProperty("quantity", from.number("quantity") - quantity)
            to.addProperty("quantity", to.number("quantity") + quantity)
            status?.let { to.add("quiddityTypeTitle", it.get("quiddityTypeTitle")) }
            body.text("QuantityInPacket").toDoubleOrNull()?.let { to.addProperty("quantityInPacket", it) }
            succeed("${quantity.plain()} of ${productName(from)} moved from ${from.text("locationCode")} to $location")
        }
    }
}
