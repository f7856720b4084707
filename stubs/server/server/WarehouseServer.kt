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

    /** A refused action, with the message the app shows. */
    fun fail(status: Int, message: String) = Reply(status, JsonObject().apply {
        addProperty("isSucceed", false)
        add("messages", JsonArray().apply { add(message) })
    })

    fun route(name: String, handler: (Call) -> Reply) {
        routes[name] = handler
    }

    init {
        AuthEndpoints(this).register()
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
