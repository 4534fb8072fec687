// Local stand-in for the app's server (tests and the start example only, never shipped):
// a small websocket server speaking the Pusher protocol (v7) as pusher-java-client expects it:
// connection_established with a socket id, private-channel subscriptions checked against the
// signature the auth endpoint hands out, ping/pong, and channel events with their data as a
// JSON string.
package com.priredor.stubs.server

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random

internal class PusherSocketServer(
    address: InetSocketAddress,
    private val appKey: String,
    private val appSecret: String,
) : WebSocketServer(address) {

    private class Client(val socketId: String) {
        val channels: MutableSet<String> = ConcurrentHashMap.newKeySet()
    }

    private val started = CountDownLatch(1)
    @Volatile private var startError: Exception? = null
    private val clients = ConcurrentHashMap<WebSocket, Client>()

    init {
        isReuseAddr = true
        connectionLostTimeout = 0
    }

    /** Starts listening; false when the port could not be bound. */
    fun startAndWait(): Boolean {
        start()
        started.await(10, TimeUnit.SECONDS)
        return startError == null && port > 0
    }

    /** The signature a private-channel subscription must carry ("key:hmac"). */
    fun sign(socketId: String, channel: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(appSecret.toByteArray(), "HmacSHA256"))
        val digest = mac.doFinal("$socketId:$channel".toByteArray())
        return "$appKey:" + digest.joinToString("") { "%02x".format(it) }
    }

    fun isSubscribed(channel: String): Boolean = clients.values.any { channel in it.channels }

    /** Sends an event to every subscriber of the channel but the socket that caused it. */
    fun trigger(channel: String, event: String, data: JsonElement, exceptSocketId: String? = null) {
        val message = jsonOf("event" to event, "channel" to channel, "data" to data.toString()).toString()
        clients.forEach { (socket, client) ->
            if (channel in client.channels && client.socketId != exceptSocketId && socket.isOpen) socket.send(message)
        }
    }

    override fun onStart() = started.countDown()

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        val key = handshake.resourceDescriptor.substringAfter("/app/", "").substringBefore('?')
        if (key != appKey) {
            conn.send(jsonOf("event" to "pusher:error", "data" to jsonOf("code" to 4001, "message" to "App key $key not in this app").toString()).toString())
            conn.close(4001, "App key not in this app")
            return
        }
        val client = Client("${Random.nextInt(1, 999_999)}.${Random.nextInt(1, 999_999)}")
        clients[conn] = client
        val data = jsonOf("socket_id" to client.socketId, "activity_timeout" to 120)
        conn.send(jsonOf("event" to "pusher:connection_established", "data" to data.toString()).toString())
    }

    override fun onMessage(conn: WebSocket, message: String) {
        val client = clients[conn] ?: return
        val json = runCatching { serverJson.parseToJsonElement(message).jsonObject }.getOrNull() ?: return
        // The client sends data as an object; a string holding JSON is read as well.
        val data = when (val d = json["data"]) {
            is JsonObject -> d
            is JsonPrimitive -> runCatching { serverJson.parseToJsonElement(d.content).jsonObject }.getOrNull()
            else -> null
        } ?: JsonObject(emptyMap())
        when (json.str("event")) {
            "pusher:ping" -> conn.send(jsonOf("event" to "pusher:pong", "data" to "{}").toString())
            "pusher:subscribe" -> subscribe(conn, client, data.str("channel") ?: return, data.str("auth"))
            "pusher:unsubscribe" -> data.str("channel")?.let { client.channels.remove(it) }
        }
    }

    private fun subscribe(conn: WebSocket, client: Client, channel: String, auth: String?) {
        if (channel.startsWith("private-") && auth != sign(client.socketId, channel)) {
            val error = jsonOf("code" to 4009, "message" to "Invalid signature for $channel")
            conn.send(jsonOf("event" to "pusher:error", "data" to error.toString()).toString())
            return
        }
        client.channels.add(channel)
        conn.send(jsonOf("event" to "pusher_internal:subscription_succeeded", "channel" to channel, "data" to "{}").toString())
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
        clients.remove(conn)
    }

    override fun onError(conn: WebSocket?, ex: Exception) {
        if (conn == null) {
            startError = ex
            started.countDown()
        }
    }
}
