// Stand-in for the company's warehouse server (see README, "stubs/"): it serves the endpoints of the app's API
// interfaces under /api/, on a free loopback port, over an in-memory warehouse seeded from warehouse.json.
package server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class WarehouseServer(seed: File = File("stubs/server/warehouse.json")) {
    /** A request: its JSON body, its query parameters (Page, Rows, Sort, Order…) and the signed-in user. */
    class Call(val body: JsonObject, val query: Map<String, String>, val user: JsonObject?)

    /** An answer: HTTP status and JSON. */
    class Reply(val status: Int, val json: JsonElement)

    private val gson = Gson()
    val data: JsonObject = JsonParser.parseString(seed.readText()).asJsonObject
    private val tokens = ConcurrentHashMap<String, JsonObject>()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val routes = HashMap<String, (Call) -> Reply>()

    /** The address to give the app's Change Domain dialog. */
    val url: String get() = "http://${http.address.address.hostAddress}:${http.address.port}"

    fun list(name: String): JsonArray = data.getAsJsonArray(name) ?: JsonArray().also { data.add(name, it) }

    fun ok(json: JsonElement) = Reply(200, json)

    /** A done action, with the message the app shows. */
    fun succeed(message: String) = ok(JsonObject().apply {
        addProperty("isSucceed", true)
        add("messages", JsonArray().apply { add(message) })
    })

    /** A refused action, with the message the app shows. */
    fun fail(status: Int, message: String) = Reply(status, JsonObject().apply {
        addProperty("isSucceed", false)
        add("messages", JsonArray().apply { add(message) })
    })

    /** The rows whose [fields] hold [keyword] (any case); all of them for a blank keyword. */
    fun search(rows: List<JsonObject>, keyword: String?, vararg fields: String) = if (keyword.isNullOrBlank()) rows
    else rows.filter { row -> fields.any { row.get(it)?.takeIf { f -> f.isJsonPrimitive }?.asString?.contains(keyword, true) == true } }

    /** [rows] sorted by the field named in Sort (any case) in the Order asked, then page Page (from 1) of Rows: {rows, total}. */
    fun page(rows: List<JsonObject>, call: Call): JsonObject {
        val field = call.query["Sort"].orEmpty()
        val key = { row: JsonObject -> row.keySet().firstOrNull { it.equals(field, true) }?.let { row.get(it) } }
        val order = Comparator<JsonObject> { a, b ->
            val x = key(a)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive
            val y = key(b)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive
            when {
                x == null || y == null -> (x != null).compareTo(y != null)
                x.isNumber && y.isNumber -> x.asDouble.compareTo(y.asDouble)
                else -> x.asString.compareTo(y.asString, true)
            }
        }
        val sorted = if (field.isEmpty()) rows else rows.sortedWith(if (call.query["Order"].equals("desc", true)) order.reversed() else order)
        val size = call.query["Rows"]?.toIntOrNull()?.takeIf { it > 0 } ?: sorted.size.coerceAtLeast(1)
        val from = ((call.query["Page"]?.toIntOrNull() ?: 1).coerceAtLeast(1) - 1) * size
        return JsonObject().apply {
            add("rows", JsonArray().apply { sorted.drop(from).take(size).forEach { add(it) } })
            addProperty("total", rows.size)
        }
    }

    /** An id one past the highest [field] in list [name]. */
    fun nextId(name: String, field: String) = (list(name).maxOfOrNull { it.asJsonObject.get(field).asInt } ?: 0) + 1

    fun route(name: String, handler: (Call) -> Reply) {
        routes[name] = handler
    }

    init {
        AuthEndpoints(this).register()
        ReceivingEndpoints(this).register()
        CheckingEndpoints(this).register()
        LoadingEndpoints(this).register()
        PutawayEndpoints(this).register()
        PalletEndpoints(this).register()
        PickingEndpoints(this).register()
        RSEndpoints(this).register()
        ShippingEndpoints(this).register()
        PurchaseOrderEndpoints(this).register()
        TransferEndpoints(this).register()
        CycleCountEndpoints(this).register()
        http.createContext("/api/") { exchange -> synchronized(this) { answer(exchange) } }
    }

    fun start(): WarehouseServer = apply { http.start() }

    fun stop() = http.stop(0)

    private fun answer(exchange: HttpExchange) {
        val reply = try {
            val name = exchange.requestURI.path.removePrefix("/api/")
            val handler = routes[name]
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            val user = token?.let { tokens[it] }
            val text = exchange.requestBody.readBytes().decodeToString()
            val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
                it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }
            when {
                handler == null -> fail(404, "No endpoint $name")
                user == null && name != "Login" -> fail(401, "Sign in again")
                else -> handler(Call(body, query, user))
            }
        } catch (e: Exception) {
            fail(400, e.message ?: e.javaClass.simpleName)
        }
        val bytes = gson.toJson(reply.json).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** Signs [user] in: the token the app sends with its next requests. */
    fun issueToken(user: JsonObject): String = UUID.randomUUID().toString().also { tokens[it] = user }
}
