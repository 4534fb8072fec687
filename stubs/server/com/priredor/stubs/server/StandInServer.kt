// Local stand-in for the app's server (tests and the start example only, never shipped).
// One HTTP base on a free loopback port serves the API, the badge CSS, the SAML and ClearPass
// pages, files and the Pusher auth endpoint; the Pusher websocket listens on that port + 1.
// Data lives in memory, loaded from seed.json (stubs/server/seed.json under the working
// directory, or a path given). Start: StandInServer().start(); point the app at baseUrl through
// the system property priredor.server.
package com.priredor.stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

class StandInServer(seedPath: String? = null) {

    internal class Call(private val exchange: HttpExchange, val groups: List<String>, val query: Map<String, String>, val body: ByteArray) {
        var user: User? = null
        val currentUser: User get() = user!!
        fun id(index: Int = 0): Int = groups[index].toInt()
        fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
        fun json(): JsonObject = try {
            serverJson.parseToJsonElement(String(body)).jsonObject
        } catch (e: Exception) {
            throw HttpError(400, "invalid_request", "The request body is not a JSON object.")
        }
        fun form(): Map<String, String> = parseForm(String(body))
    }

    internal class Reply(val status: Int, val contentType: String, val bytes: ByteArray)

    private class Route(val method: String, pattern: String, val auth: Boolean, val handler: StandInServer.(Call) -> Reply) {
        val path = Regex(pattern, RegexOption.IGNORE_CASE)
    }

    internal val store = Store(loadSeed(seedPath))
    private val lock = Any()
    private var http: HttpServer? = null
    private var pusher: PusherSocketServer? = null

    /** e.g. http://127.0.0.1:43210 — the value for the system property priredor.server. */
    lateinit var baseUrl: String
        private set
    val httpPort: Int get() = http!!.address.port
    val pusherPort: Int get() = pusher!!.port
    val pusherAppKey: String get() = store.pusherKey

    /** Acts as another user of the same data: changes it and sends the Pusher events. */
    val anotherClient = AnotherClient(this)

    /**
     * Starts on [port] (and [port] + 1 for the socket) when given and free, else on free ports.
     * A test run reuses one port, since the app builds some clients once per process.
     */
    @JvmOverloads
    fun start(port: Int = 0): StandInServer {
        val loopback = InetAddress.getLoopbackAddress()
        repeat(20) { attempt ->
            val server = runCatching { HttpServer.create(InetSocketAddress(loopback, if (attempt == 0) port else 0), 0) }
                .getOrElse { HttpServer.create(InetSocketAddress(loopback, 0), 0) }
            val port = server.address.port
            val socket = PusherSocketServer(InetSocketAddress(loopback, port + 1), store.pusherKey, store.pusherSecret)
            if (port < 65535 && socket.startAndWait()) {
                server.createContext("/") { handle(it) }
                server.executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
                server.start()
                http = server
                pusher = socket
                baseUrl = "http://127.0.0.1:$port"
                return this
            }
            server.stop(0)
            runCatching { socket.stop(100) }
        }
        error("No two free loopback ports side by side")
    }

    fun stop() {
        http?.stop(0)
        pusher?.stop(1000)
        http = null
        pusher = null
    }

    /**
     * The oldest app version the server still serves, e.g. "5.1.0": a request whose
     * X-Priredor-AppVersion ("A<versionName> (<versionCode>)") is older gets 426. Null serves all.
     */
    @Volatile
    var minimumAppVersion: String? = null

    /** How long each answer waits, as a real network does (0: at once). */
    @Volatile
    var responseDelayMillis: Long = 0

    private val failures = java.util.concurrent.ConcurrentHashMap<Regex, Int>()

    /** Calls whose path matches [pathRegex] answer [status] (a server error) until [clearFailures]. */
    fun failRequests(pathRegex: String, status: Int = 500) {
        failures[Regex(pathRegex)] = status
    }

    fun clearFailures() = failures.clear()

    /** Ends every session: later calls with the tokens given so far get 401; a new /token works. */
    fun expireTokens() = locked { store.tokens.clear() }

    /** True while some client is subscribed to the Pusher channel. */
    fun isSubscribed(channel: String): Boolean = pusher?.isSubscribed(channel) == true

    internal fun <T> locked(block: () -> T): T = synchronized(lock, block)

    internal fun push(channel: String, event: String, data: JsonElement, exceptSocketId: String? = null) {
        pusher?.trigger(channel, event, data, exceptSocketId)
    }

    internal fun signPusher(socketId: String, channel: String): String = pusher!!.sign(socketId, channel)

    /** The token's user, from Authorization ("<type> <token>") or, for support mail, Authentication. */
    internal fun authenticate(call: Call): User? {
        val header = (call.header("Authorization") ?: call.header("Authentication"))?.trim() ?: return null
        val parts = header.split(Regex("\\s+"))
        val token = store.tokens[parts.last()] ?: return null
        if (parts.size == 2 && !parts[0].equals(token.type, ignoreCase = true)) return null
        return token.user
    }

    private val routes = listOf(
        Route("POST", "/token", false) { token(it) },
        Route("POST", "/api/resendmfacode", false) { resendMfaCode(it) },
        Route("GET", "/api/logout", true) { logout(it) },
        Route("GET", "/api/events", true) { events(it) },
        Route("GET", "/api/events/(\\d+)", true) { event(it) },
        Route("GET", "/api/guestfacesheet/settings/(\\d+)", true) { faceSheetSettings(it) },
        Route("GET", "/api/accountrelationshiptypes", true) { relationshipTypes(it) },
        Route("GET", "/api/downloadcovidcertificatesdatasets", true) { json(jsonOf("datasets" to store.covidDatasets)) },
        Route("GET", "/api/guests/(\\d+)/getconsentformurl", true) { consentFormUrl(it) },
        Route("GET", "/api/guests/(\\d+)/downloadconsentform", true) { consentFormFile(it) },
        Route("GET", "/consentform/([\\w-]+)", false) { consentFormPage(it, sign = false) },
        Route("POST", "/consentform/([\\w-]+)", false) { consentFormPage(it, sign = true) },
        Route("POST", "/api/guests/syncV3/(\\d+)", true) { json(syncGuests(it.currentUser, store.visibleEvent(it.currentUser, it.id()), it.json())) },
        Route("POST", "/api/seatingmaps/(\\d+)", true) { json(applySeatingChanges(it.currentUser, store.visibleEvent(it.currentUser, it.id()), it.json())) },
        Route("GET", "/api/seatinglog/(\\d+)", true) { seatingLog(it) },
        Route("POST", "/api/pictures/guest/(\\d+)", true) { uploadPicture(it) },
        Route("POST", "/api/support/send", true) { supportMail(it) },
        Route("POST", "/api/pusher", true) { pusherAuth(it) },
        Route("GET", "/Login/Saml", false) { samlPage(it) },
        Route("GET", "/api/page", false) { clearPassPage(it) },
        Route("GET", "/(.+)", false) { file(it) },
    )

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val path = exchange.requestURI.rawPath
            if (responseDelayMillis > 0) Thread.sleep(responseDelayMillis)
            failures.entries.firstOrNull { it.key.containsMatchIn(path) }?.let {
                throw HttpError(it.value, "server_error", "The server could not handle the request.")
            }
            val query = parseForm(exchange.requestURI.rawQuery ?: "")
            val body = exchange.requestBody.readBytes()
            val (route, match) = routes.firstNotNullOfOrNull { r ->
                if (r.method != exchange.requestMethod) null
                else r.path.matchEntire(path)?.let { r to it }
            } ?: throw HttpError(404, null, "No such resource: ${exchange.requestMethod} $path")
            val call = Call(exchange, match.groupValues.drop(1), query, body)
            if (isOlderThanMinimum(call.header("X-Priredor-AppVersion"))) {
                throw HttpError(426, "upgrade_required", "This version of the app is no longer supported. Please update it.")
            }
            locked {
                if (route.auth) call.user = authenticate(call) ?: throw HttpError(401, null, "Authorization has been denied for this request.")
                route.handler(this, call)
            }
        } catch (e: HttpError) {
            json(jsonOf("error" to e.error, "error_description" to e.description, "message" to e.description), e.status)
        } catch (e: SerializationException) {
            json(jsonOf("error" to "invalid_request", "error_description" to e.message, "message" to e.message), 400)
        } catch (e: Exception) {
            json(jsonOf("error" to null, "error_description" to null, "message" to (e.message ?: e.toString())), 500)
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
        exchange.responseBody.use { it.write(reply.bytes) }
    }

    private fun isOlderThanMinimum(appVersion: String?): Boolean {
        val minimum = minimumAppVersion ?: return false
        val name = appVersion?.removePrefix("A")?.substringBefore(' ') ?: return false
        val have = name.split('.').map { it.toIntOrNull() ?: 0 }
        val need = minimum.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(have.size, need.size)) {
            val a = have.getOrElse(i) { 0 }
            val b = need.getOrElse(i) { 0 }
            if (a != b) return a < b
        }
        return false
    }

    internal fun json(element: JsonElement, status: Int = 200) = Reply(status, "application/json; charset=utf-8", element.toString().toByteArray())

    internal fun html(title: String, body: String) =
        Reply(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>$body</body></html>".toByteArray())

    companion object {
        internal fun parseForm(text: String): Map<String, String> = text.split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

        /** Runs the stand-in on its own: `main [seed.json]`; prints the base URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StandInServer(args.firstOrNull()).start()
            println("priredor.server=${server.baseUrl} (Pusher socket on port ${server.pusherPort})")
            Thread.currentThread().join()
        }
    }
}
