/*
 * Reads the saved session from the app's shared preferences DataStore as a Flow that emits a new
 * Session each time the stored values change.
 */
package storage

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sync.dataStore

/** The saved room session: the server address and room code last joined, and whether to resume it. */
class SessionStore(val context: Context) {
    val serverUrlKey = stringPreferencesKey("server_url")
    val roomCodeKey = stringPreferencesKey("room_code")
    val keepSessionKey = booleanPreferencesKey("keep_session")

    data class Session(val serverUrl: String, val roomCode: String, val keepSession: Boolean)

    /**
     * A missing key falls back to its default, so a first run emits Session("", "", false).
     */
    val session: Flow<Session> = context.dataStore.data.map {
        Session(it[serverUrlKey] ?: "", it[roomCodeKey] ?: "", it[keepSessionKey] ?: false)
    }
}
