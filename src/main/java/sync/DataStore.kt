/*
 * Lazily creates one preferences DataStore for the process and caches it for every Context that
 * asks.
 */
package sync

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

/**
 * Volatile lets the unlocked first read see an instance that another thread stored.
 */
@Volatile
private var instance: DataStore<Preferences>? = null

/** The app's one preferences DataStore (DataStore allows one instance per file in a process). */
val Context.dataStore: DataStore<Preferences>
    get() = instance ?: synchronized(Preferences::class.java) {
        // The second check under the lock keeps two threads that both saw null from each creating
        // a store.
        instance ?: PreferenceDataStoreFactory.create {
            File(applicationContext.filesDir, "datastore/settings.preferences_pb")
        }.also { instance = it }
    }
