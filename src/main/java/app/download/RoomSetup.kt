/*
 * Fills RoomController's shared context, store and client once; later calls return at the flag
 * check.
 */
package app.download

import android.content.Context
import storage.SessionStore
import sync.RoomClient

/** Creates what RoomController works with, once per process; MainActivity and SyncService call it first. */
object RoomSetup {
    @JvmStatic
    @Synchronized
    fun ensureInitialized(context: Context) {
        if (RoomController.initialized) return
        RoomController.appContext = context.applicationContext
        RoomController.store = SessionStore(context.applicationContext)
        RoomController.client = RoomClient()
        // The flag is set last, so a constructor that throws leaves it false and the next call
        // tries again.
        RoomController.initialized = true
    }
}
