package standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Stand-in for the app's REST backend (base/rest/RestInterface.kt), which can't be had here. It
 * serves every endpoint over HTTP on 127.0.0.1 from the seed data file beside it: log in, token
 * sessions that expire after [sessionLifetimeMs], addresses, customers, and updates that it keeps.
 */
class StandInBackend(private val seed: File, private val sessionLifetimeMs: Long) {

    private class Session(val user: JsonObject, var expiresAt: Long, var live: Boolean = true)

    private val gson = Gson()
    private val sessions = ConcurrentHashMap<String, Session>()
    private lateinit var data: JsonObject
    private var server: HttpServer? = null

    init {
        reset()
    }

    /** Reloads the seed data and ends every session. */
    @Synchronized
    fun reset() {
        data = JsonParser.parseString(seed.readText()).asJsonObject
        sessions.clear()
    }

    /** Starts serving on 127.0.0.1 (port 0: any free port) and returns the base URL. */
    fun start(port: Int = 0): String {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext(PREFIX) { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        http.executor = Executors.newCachedThreadPool()
        http.start()
        server = http
        return "http://127.0.0.1:${http.address.port}$PREFIX"
    }

    fun stop() = server?.stop(0)

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix(PREFIX)
        val method = exchange.requestMethod
        val query = form(exchange.requestURI.rawQuery)
        val token = exchange.requestHeaders.getFirst(AUTHORIZATION) ?: ""
        when {
            path == "auth/login" && method == "POST" -> login(exchange, form(exchange.requestBody.reader().readText()))
            path == "auth/refresh" -> refresh(exchange, token)
            live(token) == null -> error(exchange, 401, "Unauthenticated")
            path == "logout" -> {
                sessions.getValue(token).live = false
                send(exchange, 200, JsonParser.parseString("true"))
            }
            path == "address/places" -> send(exchange, 200, list("places", null, null))
            path == "address/streets" -> send(exchange, 200, list("streets", "place_id", query["place_id"]))
            path == "address/numbers" -> send(exchange, 200, list("numbers", "street_id", query["street_id"]))
            path == "customers" && method == "GET" ->
                send(exchange, 200, list("customers", "building_number_id", query["building_number_id"]))
            path.startsWith("customers/") && method == "PUT" ->
                update(exchange, path.removePrefix("customers/").toIntOrNull(),
                        JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject)
            else -> error(exchange, 404, "Not found")
        }
    }

    private fun login(exchange: HttpExchange, fields: Map<String, String>) {
        val user = data.getAsJsonArray("users").map { it.asJsonObject }.find {
            it["email"].asString == fields["user"] && it["password"].asString == fields["password"]
        } ?: return error(exchange, 422, "Wrong e-mail or password")
        val token = "Bearer " + UUID.randomUUID()
        sessions[token] = Session(user, System.currentTimeMillis() + sessionLifetimeMs)
        exchange.responseHeaders.set(AUTHORIZATION, token)
        send(exchange, 200, publicUser(user))
    }

    /** A known session, even an expired one, is renewed under the same token. */
    private fun refresh(exchange: HttpExchange, token: String) {
        val session = sessions[token]
        if (session == null || !session.live) return error(exchange, 401, "Session ended")
        session.expiresAt = System.currentTimeMillis() + sessionLifetimeMs
        exchange.responseHeaders.set(AUTHORIZATION, token)
        send(exchange, 200, publicUser(session.user))
    }

    private fun update(exchange: HttpExchange, customerId: Int?, body: JsonObject) {
        val entry = data.getAsJsonArray("customers").map { it.asJsonObject }.find {
            it["id"].asInt == customerId && it["trash_type"].asString == body["trash_type"]?.asString
        } ?: return error(exchange, 404, "No such customer trash can")
        entry.addProperty("barcode", body["barcode"].asString)
        entry.addProperty("rfid", body["rfid"].asString)
        entry.addProperty("is_paired", body["barcode"].asString.isNotEmpty() && body["rfid"].asString.isNotEmpty())
        send(exchange, 200, entry)
    }

    private fun live(token: String): Session? =
            sessions[token]?.takeIf { it.live && System.currentTimeMillis() < it.expiresAt }

    private fun list(name: String, parentKey: String?, parentId: String?): JsonArray {
        val result = JsonArray()
        data.getAsJsonArray(name).map { it.asJsonObject }
                .filter { parentKey == null || it[parentKey].asString == parentId }
                .forEach { result.add(it) }
        return result
    }

    private fun publicUser(user: JsonObject) = user.deepCopy().apply { remove("password") }

    private fun error(exchange: HttpExchange, code: Int, message: String) {
        val error = JsonObject()
        error.add("error", JsonObject().apply { addProperty("message", message) })
        write(exchange, code, error)
    }

    private fun send(exchange: HttpExchange, code: Int, item: JsonElement) =
            write(exchange, code, JsonObject().apply { add("data", item) })

    private fun write(exchange: HttpExchange, code: Int, body: JsonObject) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun form(text: String?): Map<String, String> = (text ?: "").split("&").filter { "=" in it }
            .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    companion object {
        const val PREFIX = "/api/v1/"
        const val AUTHORIZATION = "Authorization"
    }
}
