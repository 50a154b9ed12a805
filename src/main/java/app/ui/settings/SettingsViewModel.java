package app.ui.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.download.RoomController;
import app.model.ConnectionState;
import app.model.ThemeMode;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import sync.RoomClient;

/**
 * Holds the room client's connection events, both RoomController flows and the settings state,
 * and loads the saved settings on creation.
 */
public final class SettingsViewModel extends ViewModel {

    public final Flow connectionEvents;

    public final StateFlow connectionState = RoomController.INSTANCE.getConnectionState();

    public final StateFlow roomState = RoomController.INSTANCE.getRoomState();

    public final MutableStateFlow state;

    public final StateFlow stateFlow;

    public SettingsViewModel() {
        // Building this view model before RoomController.client is assigned throws
        // UninitializedPropertyAccessException; the throw null is never reached.
        RoomClient client = RoomController.client;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("client");
            throw null;
        }
        this.connectionEvents = client.getConnectionEvents();
        this.state = StateFlowKt.MutableStateFlow(new ConnectionState());
        this.stateFlow = FlowKt.asStateFlow(this.state);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitialSyncBlock(this, null));
    }

    public final void setMode(ThemeMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        MutableStateFlow state;
        Object value;
        // Compare-and-set loop: swap in a copy of the current state with the new theme mode.
        do {
            // Mask 55 (binary 110111) leaves only bit 3 clear, so copy$default keeps every field
            // but the fourth, which becomes mode. If compareAndSet fails, the value is read again and the copy
            // retried.
            state = this.state;
        }
        while(!state.compareAndSet(value = state.getValue(), ConnectionState.copy$default((ConnectionState) value, null, null, false, mode, false, false, 55)));

        // Persisting starts only after the loop has stored the new mode.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PersistModeBlock(this, null));
    }
}
