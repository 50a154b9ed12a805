package app.ui.settings;

import app.download.RoomController;
import app.model.ConnectionState;
import app.model.SyncStatus;
import app.model.ThemeMode;

import Z3.H_2;
import Z3.S_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the repository, both RoomController flows and the settings state, and starts the initial
 * sync on creation.
 */
public final class SettingsViewModel extends ViewModel {

    public final Z3.B_2 settingsRepo;

    public final Z3.C_2 connectionState = RoomController.getConnectionState();

    public final Z3.C_2 roomState = RoomController.getRoomState();

    public final S_2 _state;

    public final Z3.C_2 stateFlow;

    public SettingsViewModel() {
        super();
        // Building this view model before RoomController.client is assigned throws
        // UninitializedPropertyAccessException; the throw null is never reached.
        SyncStatus client = RoomController.client;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("client");
            throw null;
        }
        this.settingsRepo = client.repository;
        this._state = H_2.c(new ConnectionState());
        this.stateFlow = new Z3.C_2(this._state);
        W3.z_2.r(ViewModelKt.getViewModelScope(this), null, null, new InitialSyncBlock(this, null), 3);
    }

    public final void setMode(ThemeMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        S_2 state;
        Object value;
        // Compare-and-set loop: swap in a copy of the current state with the new theme mode.
        do {
            // Mask 55 (binary 110111) leaves only bit 3 clear, so copy$default keeps every field
            // but the fourth, which becomes mode. If k fails, the value is read again and the copy
            // retried.
            state = this._state;
        }
        while(!state.k(value = state.getValue(), ConnectionState.copy$default((ConnectionState) value, null, null, false, mode, false, false, 55)));

        // Persisting starts only after the loop has stored the new mode.
        W3.z_2.r(ViewModelKt.getViewModelScope(this), null, null, new PersistModeBlock(this, null), 3);
    }
}
