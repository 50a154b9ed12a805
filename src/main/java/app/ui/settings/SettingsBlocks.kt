/*
 * Reads and writes the app's settings in the Preferences DataStore. savedSettings builds a
 * ConnectionState from the server address and room code, read through RoomController.store's keys,
 * and from four settings, read through the private keys here. Each field falls back on its own to
 * a default ConnectionState. The suspend blocks either load one snapshot into the view model's
 * state or save that state back, and SuspendAction removes every stored key.
 */
package app.ui.settings

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.download.RoomController
import app.model.ConnectionState
import app.model.ThemeMode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import sync.dataStore

private val autoConnectKey = booleanPreferencesKey("auto_connect")
private val themeModeKey = stringPreferencesKey("theme_mode")
private val vibrateKey = booleanPreferencesKey("vibrate")
private val keepVibratingKey = booleanPreferencesKey("keep_vibrating")

/** The saved settings and pairing (server address and room code of the saved session). */
fun savedSettings(context: Context): Flow<ConnectionState> = context.dataStore.data.map {
    val defaults = ConnectionState()
    val store = RoomController.store
    ConnectionState(
        it[store.serverUrlKey] ?: defaults.serverUrl, it[store.roomCodeKey] ?: defaults.roomCode,
        it[autoConnectKey] ?: defaults.autoConnect, it[themeModeKey]?.let(ThemeMode::valueOf) ?: defaults.themeMode,
        it[vibrateKey] ?: defaults.vibrate, it[keepVibratingKey] ?: defaults.keepVibrating,
    )
}

private suspend fun save(viewModel: SettingsViewModel) {
    val state = viewModel.state.value as ConnectionState
    RoomController.appContext.dataStore.edit {
        // Only the room code of the pairing is written; the stored server address key is left as
        // it is.
        it[RoomController.store.roomCodeKey] = state.roomCode
        it[autoConnectKey] = state.autoConnect
        it[themeModeKey] = state.themeMode.name
        it[vibrateKey] = state.vibrate
        it[keepVibratingKey] = state.keepVibrating
    }
}

class InitialSyncBlock(private val viewModel: SettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.state as kotlinx.coroutines.flow.MutableStateFlow<Any>).value = savedSettings(RoomController.appContext).first()
    }
}

/**
 * Every setting action writes the full current state, not only the field it is named for.
 * Whichever save runs last stores whatever the state holds at that moment.
 */
class PersistModeBlock(private val viewModel: SettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = save(viewModel)
}

class SetNameAction(private val viewModel: SettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = save(viewModel)
}

class SetAutoConnectAction(private val viewModel: SettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = save(viewModel)
}

class SetKeepScreenOnAction(private val viewModel: SettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = save(viewModel)
}

class SetVibrationAction(private val viewModel: SettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = save(viewModel)
}

/** Clears the saved settings and session (after the cache is cleared and the pairing reset). */
class SuspendAction(private val index: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // clear also removes the server address and room code, so savedSettings then yields only
        // defaults.
        RoomController.appContext.dataStore.edit { it.clear() }
    }
}
