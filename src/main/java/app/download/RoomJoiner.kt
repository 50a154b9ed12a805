/*
 * Saves the server URL, room code and keep-session flag in a single DataStore edit, so all three
 * are written atomically for a later restore.
 */
package app.download

import androidx.datastore.preferences.core.edit
import sync.dataStore

object RoomJoiner {
    suspend fun join(serverUrl: String, roomCode: String, keepSession: Boolean) {
        val store = RoomController.store
        store.context.dataStore.edit { preferences ->
            preferences[store.serverUrlKey] = serverUrl
            preferences[store.roomCodeKey] = roomCode
            preferences[store.keepSessionKey] = keepSession
        }
    }
}
