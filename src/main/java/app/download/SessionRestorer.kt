/*
 * Reads the saved session once and rejoins only if keep-session is set, the room code has exactly
 * six characters and the URL is not blank.
 */
package app.download

import kotlinx.coroutines.flow.first

object SessionRestorer {
    suspend fun restore() {
        val session = RoomController.store.session.first()
        if (!session.keepSession || session.roomCode.length != 6 || session.serverUrl.isBlank()) return
        RoomController.joinRoom(session.serverUrl, session.roomCode, keepSession = true)
    }
}
