/*
 * Keeps one WebSocket to the room and publishes what happens on it. connect builds the socket from
 * serverUrl, and the Listener's callbacks move the connection and room state. dropped and
 * disconnect tear the socket down. The socket held in webSocket is the token every callback
 * checks, so callbacks from an old socket change nothing. Reconnects run as delayed jobs on scope.
 */
package sync

import app.client.ClosedEvent
import app.client.ConnectedEvent
import app.client.ConnectionEvent
import app.client.DisconnectedEvent
import app.client.FailedEvent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The WebSocket connection to the desktop's room. After the socket opens it sends join_room with
 * the room code; "joined" makes it CONNECTED, "state" messages carry the workout state. While
 * connected it sends a heartbeat; after a drop it reconnects unless leaving.
 */
class RoomClient {
    /**
     * SupervisorJob keeps one failing heartbeat or reconnect coroutine from cancelling the others;
     * they all run on the IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val mutableConnectionState = MutableStateFlow(ConnectionState.DISCONNECTED)
    val connectionState: StateFlow<ConnectionState> = mutableConnectionState.asStateFlow()
    private val mutableRoomState = MutableStateFlow(RoomState())
    val roomState: StateFlow<RoomState> = mutableRoomState.asStateFlow()
    /**
     * tryEmit never suspends. With no collector, it only replaces the one replayed event; with
     * slow collectors, up to 17 events wait before tryEmit returns false and the event is not
     * delivered.
     */
    private val events = MutableSharedFlow<ConnectionEvent>(replay = 1, extraBufferCapacity = 16)
    /**
     * The connection events, for the service's notifications and the screen's messages. Both start
     * listening after the event that brings them (the service after the join, the connection screen
     * after the close), so a new collector gets the current connection's latest event first; each
     * connect() and disconnect() forgets it.
     */
    val connectionEvents: SharedFlow<ConnectionEvent> = events.asSharedFlow()

    var heartbeatJob: Job? = null
    var reconnectJob: Job? = null
    @Volatile
    var webSocket: WebSocket? = null
    var httpClient: OkHttpClient? = null
    var serverUrl: String = ""
    var roomCode: String = ""
    /**
     * While this is true, dropped ignores every close and failure, and a pending reconnect does
     * not connect.
     */
    @Volatile
    var leaving: Boolean = false

    // connect, disconnect and dropped hold the lock, so that a callback of a socket that fails at
    // once waits until webSocket is that socket.
    @Synchronized
    fun connect(retry: Boolean = false) {
        // A join that the user or SessionRestorer starts is a first connection: no retry stays
        // pending, so its failure is reported.
        if (!retry) {
            reconnectJob?.cancel()
            reconnectJob = null
        }
        events.resetReplayCache()
        mutableConnectionState.value = ConnectionState.CONNECTING
        val request = try {
            // OkHttp's url() throws IllegalArgumentException for text it cannot parse as an http,
            // https, ws or wss URL, so an empty serverUrl ends here as DISCONNECTED with a
            // FailedEvent.
            Request.Builder().url(serverUrl).build()
        } catch (e: IllegalArgumentException) {
            mutableConnectionState.value = ConnectionState.DISCONNECTED
            events.tryEmit(FailedEvent(e.message ?: "无效的服务器地址"))
            return
        }
        // One client serves every reconnect; disconnect shuts it down and drops it, so the next
        // connect builds a fresh one with a 10 s connect timeout.
        val client = httpClient ?: OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .build()
        httpClient = client
        // The socket is current before connect returns; its callbacks run on OkHttp's threads.
        webSocket = client.newWebSocket(request, Listener())
    }

    fun send(text: String): Boolean = webSocket?.send(text) ?: false

    @Synchronized
    fun disconnect() {
        heartbeatJob?.cancel()
        heartbeatJob = null
        reconnectJob?.cancel()
        reconnectJob = null
        events.resetReplayCache()
        // Not current before its close, so the old socket's close callback posts nothing.
        val socket = webSocket
        webSocket = null
        socket?.close(1000, null)
        // Shutting down the dispatcher's executor lets its threads end once idle; later calls on
        // this client would be rejected, so it is dropped.
        httpClient?.dispatcher?.executorService?.shutdown()
        httpClient = null
        mutableConnectionState.value = ConnectionState.DISCONNECTED
    }

    @Synchronized
    private fun dropped(socket: WebSocket, event: ConnectionEvent?, reconnect: Boolean) {
        // A socket no longer current, or the desktop's close answering leave_room, posts nothing.
        if (socket !== webSocket || leaving) return
        heartbeatJob?.cancel()
        heartbeatJob = null
        // Clearing this turns later callbacks of this socket into no-ops and lets the reconnect
        // check see that no socket is current.
        webSocket = null
        mutableConnectionState.value = ConnectionState.DISCONNECTED
        event?.let { events.tryEmit(it) }
        if (reconnect) {
            reconnectJob?.cancel()
            // Example: a live connection drops at time t, and the job wakes at t + 3000 ms and
            // calls connect(retry = true), which leaves reconnectJob set. If that attempt fails
            // too, onFailure sees retrying, posts no event and schedules the next try 3 s later,
            // until a join or disconnect ends the run.
            reconnectJob = scope.launch {
                delay(RECONNECT_DELAY_MS)
                if (!leaving && webSocket == null) connect(retry = true)
            }
        }
    }

    private inner class Listener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send(buildJsonObject {
                // Sent on any socket that opens, as {"type":"join_room","roomCode":...}.
                put("type", "join_room")
                put("roomCode", roomCode)
            }.toString())
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // Only the comparison takes the lock; messages from a socket that is no longer current
            // are ignored.
            if (synchronized(this@RoomClient) { webSocket !== this@RoomClient.webSocket }) return
            val message = try {
                // Malformed text, or a JSON value that is not an object, throws an
                // IllegalArgumentException subtype, and the message is dropped.
                Json.parseToJsonElement(text).jsonObject
            } catch (e: IllegalArgumentException) {
                return
            }
            when (message.string("type")) {
                "joined" -> {
                    reconnectJob = null
                    mutableConnectionState.value = ConnectionState.CONNECTED
                    events.tryEmit(ConnectedEvent(message.string("roomCode") ?: roomCode))
                    heartbeatJob?.cancel()
                    // The first heartbeat goes 15000 ms after the join, then one every 15000 ms on
                    // this socket, until dropped or disconnect cancels the job.
                    heartbeatJob = scope.launch {
                        while (isActive) {
                            delay(HEARTBEAT_INTERVAL_MS)
                            webSocket.send(buildJsonObject { put("type", "heartbeat") }.toString())
                        }
                    }
                }
                "state" -> message["data"]?.let { mutableRoomState.value = parseState(it.jsonObject) }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Answers the peer's close with a normal 1000 close before the state changes.
            webSocket.close(1000, null)
            // A close the desktop chose (room closed, unknown code) is final; no reconnect.
            dropped(webSocket, ClosedEvent(reason.ifBlank { "房间已关闭" }), reconnect = false)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            val wasConnected = mutableConnectionState.value == ConnectionState.CONNECTED
            val retrying = reconnectJob != null
            // A drop of a live connection reconnects, and so does a failed reconnect (quietly); a
            // first connection that never opened is a failure.
            val event = when {
                wasConnected -> DisconnectedEvent
                retrying -> null
                else -> FailedEvent(t.message ?: t.toString())
            }
            dropped(webSocket, event, reconnect = wasConnected || retrying)
        }
    }

    private fun JsonObject.string(key: String): String? = this[key]?.jsonPrimitive?.contentOrNull

    /**
     * A missing, null or non-integer value, such as "3.5", gives 0.
     */
    private fun JsonObject.int(key: String): Int = this[key]?.jsonPrimitive?.intOrNull ?: 0

    /**
     * Absent fields take the same defaults as RoomState's constructor, so each state message
     * replaces every field.
     */
    private fun parseState(data: JsonObject) = RoomState(
        phase = data.string("phase") ?: "idle",
        label = data.string("label") ?: "",
        detail = data.string("detail") ?: "",
        planName = data.string("planName") ?: "",
        currentExercise = data.string("currentExercise") ?: "",
        currentSet = data.int("currentSet"),
        totalSets = data.int("totalSets"),
        remaining = data.int("remaining"),
    )

    companion object {
        const val HEARTBEAT_INTERVAL_MS = 15_000L
        const val RECONNECT_DELAY_MS = 3_000L
    }
}
