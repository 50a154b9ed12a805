/*
 * Singleton that connects the UI to a RoomClient. Joining a room saves the session, starts
 * SyncService in the foreground, tears down any live socket and connects to the uppercased room
 * code. Leaving sends leave_room before disconnecting and stops the service. The leaving flag
 * stops reconnectIfNeeded from restoring a session until the next join. store, client and
 * appContext are lateinit, so they must be assigned before any other call.
 */
package app.download

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import androidx.core.content.ContextCompat
import com.cytenex.workoutremote.service.SyncService
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import storage.SessionStore
import sync.ConnectionState
import sync.RoomClient
import sync.RoomState

object RoomController {

    /**
     * SupervisorJob keeps one failed launch, such as a save or a restore, from cancelling the
     * scope for later launches; the IO dispatcher suits their DataStore work.
     */
    private val scope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO
    )

    lateinit var store: SessionStore
    lateinit var client: RoomClient
    lateinit var appContext: Context
    /**
     * leaveRoom sets this flag and joinRoom clears it; while it is true, reconnectIfNeeded does
     * nothing.
     */
    private var leaving: Boolean = false
    var initialized: Boolean = false

    fun getConnectionState(): StateFlow<ConnectionState> {
        return client.connectionState
    }

    fun getRoomState(): StateFlow<RoomState> {
        return client.roomState
    }

    fun joinRoom(serverUrl: String, roomCode: String, keepSession: Boolean) {
        leaving = false
        // The session is saved concurrently with the connection below; connect does not wait for
        // the save to finish.
        scope.launch {
            RoomJoiner.join(serverUrl, roomCode.uppercase(Locale.ROOT), keepSession)
        }
        ContextCompat.startForegroundService(appContext, Intent(appContext, SyncService::class.java).apply {
            action = "com.cytenex.workoutremote.START"
        })
        // Close any existing connection before connecting to the new room
        if (client.connectionState.value == ConnectionState.CONNECTED ||
            client.connectionState.value == ConnectionState.CONNECTING
        ) {
            // The jobs are cancelled before the socket closes, so neither keeps running against
            // the old connection.
            client.heartbeatJob?.cancel()
            client.heartbeatJob = null
            client.reconnectJob?.cancel()
            client.reconnectJob = null
            // The field is cleared before close, so the old socket is no longer reachable through
            // client.
            val old = client.webSocket
            client.webSocket = null
            old?.close(1000, null)
            client.httpClient?.dispatcher?.executorService?.shutdown()
            client.httpClient = null
            client.mutableConnectionState.value = ConnectionState.DISCONNECTED
        }
        client.serverUrl = serverUrl
        // Locale.ROOT gives the same result on any device locale, for example "abc123" becomes
        // "ABC123", which matches the code RoomJoiner saves.
        client.roomCode = roomCode.uppercase(Locale.ROOT)
        client.leaving = false
        client.connect()
    }

    fun leaveRoom() {
        leaving = true
        cancelVibration(appContext)
        client.leaving = true
        // leave_room is sent before disconnect so the message goes out over the still-open socket.
        client.send(buildJsonObject { put("type", "leave_room") }.toString())
        client.disconnect()
        appContext.stopService(Intent(appContext, SyncService::class.java))
    }

    fun sendCommand(action: String, seconds: Int?) {
        cancelVibration(appContext)
        // Commands issued while not connected are dropped, not queued.
        if (client.connectionState.value == ConnectionState.CONNECTED) {
            val message = buildJsonObject {
                put("type", "command")
                put("action", action)
                // With seconds = 30 the message is
                // {"type":"command","action":…,"payload":{"seconds":30}}; with null there is no
                // payload key.
                if (seconds != null) {
                    putJsonObject("payload") { put("seconds", seconds) }
                }
            }
            client.send(message.toString())
        }
    }

    fun reconnectIfNeeded() {
        if (leaving) return
        when (client.connectionState.value) {
            ConnectionState.CONNECTED, ConnectionState.CONNECTING -> return
            else -> scope.launch { SessionRestorer.restore() }
        }
    }

    private fun cancelVibration(context: Context) {
        // On API 31 and later the safe cast and ?. skip a missing VibratorManager; the older path
        // casts without that check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager)
                ?.defaultVibrator?.cancel()
        } else {
            @Suppress("DEPRECATION")
            (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).cancel()
        }
    }

    fun advanceWorkout() {
        // Maps the current phase to the next command; for example "workout_rest" sends
        // "skip_rest". Any other phase sends nothing.
        when (getRoomState().value.phase) {
            "idle" -> sendCommand("start_workout", null)
            "workout_work" -> sendCommand("complete_set", null)
            "workout_rest" -> sendCommand("skip_rest", null)
            "workout_rest_end" -> sendCommand("next_set", null)
        }
    }
}
