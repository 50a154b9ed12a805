package app.download;

import androidx.lifecycle.ViewModelKt;

import app.model.ConnectionState;
import app.model.ThemeMode;
import app.ui.settings.SetAutoConnectAction;
import app.ui.settings.SetKeepScreenOnAction;
import app.ui.settings.SetNameAction;
import app.ui.settings.SetVibrationAction;
import app.ui.settings.SettingsViewModel;

import com.cytenex.workoutremote.MainActivity;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Index picks the action: 0 sends a rest adjustment, 1 sets the room code, 2 the theme mode, 3
 * auto-connect, 4 the vibration alert, and any other value continuous vibration.
 */
public final class ActivityActions implements Function1 {
    public final int index;
    public final MainActivity activity;

    public ActivityActions(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (this.index) {
            case 0: {
                activity.getViewModel();
                // The argument must be an Integer here; any other type throws ClassCastException
                // before anything is sent.
                RoomController.INSTANCE.sendCommand("adjust_rest", (Integer) it);
                return unit;
            }
            case 1: {
                String roomCode = (String) it;
                Intrinsics.checkNotNullParameter(roomCode, "it");
                SettingsViewModel settingsViewModel = activity.getViewModel();
                MutableStateFlow stateFlow = settingsViewModel.state;
                // The room code is upper-cased with Locale.ROOT, so the stored value does not
                // depend on the device locale. Mask 61 (binary 111101) clears only bit 1, so only
                // the room code argument replaces its field.
                Object value = stateFlow.getValue();
                // Retry until the state update wins
                while (!stateFlow.compareAndSet(value, ConnectionState.copy$default((ConnectionState) value, null, roomCode.toUpperCase(Locale.ROOT), false, null, false, false, 61))) {
                    value = stateFlow.getValue();
                }
                // State is replaced before SetNameAction is started, so the action starts after
                // the new room code is already in state.
                BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetNameAction(settingsViewModel, null));
                return unit;
            }
            case 2: {
                ThemeMode themeMode = (ThemeMode) it;
                Intrinsics.checkNotNullParameter(themeMode, "it");
                activity.getViewModel().setMode(themeMode);
                return unit;
            }
            case 3: {
                boolean enabled = ((Boolean) it).booleanValue();
                SettingsViewModel settingsViewModel = activity.getViewModel();
                MutableStateFlow stateFlow = settingsViewModel.state;
                Object value = stateFlow.getValue();
                // Same compare-and-set retry as for the room code. Mask 59 (binary 111011) clears only
                // bit 2, so only enabled is taken and the other arguments are ignored.
                while (!stateFlow.compareAndSet(value, ConnectionState.copy$default((ConnectionState) value, null, null, enabled, null, false, false, 59))) {
                    value = stateFlow.getValue();
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetAutoConnectAction(settingsViewModel, null));
                return unit;
            }
            case 4: {
                boolean enabled = ((Boolean) it).booleanValue();
                SettingsViewModel settingsViewModel = activity.getViewModel();
                MutableStateFlow stateFlow = settingsViewModel.state;
                Object value = stateFlow.getValue();
                // Mask 47 (binary 101111) clears only bit 4, so only the fifth argument, enabled,
                // replaces its field; the false in the third slot is ignored.
                while (!stateFlow.compareAndSet(value, ConnectionState.copy$default((ConnectionState) value, null, null, false, null, enabled, false, 47))) {
                    value = stateFlow.getValue();
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetKeepScreenOnAction(settingsViewModel, null));
                return unit;
            }
            default: {
                // Any index other than 0 to 4 lands here, so the argument must be a Boolean.
                boolean enabled = ((Boolean) it).booleanValue();
                SettingsViewModel settingsViewModel = activity.getViewModel();
                MutableStateFlow stateFlow = settingsViewModel.state;
                Object value = stateFlow.getValue();
                // Mask 31 (binary 011111) clears only bit 5, so only the sixth argument changes.
                while (!stateFlow.compareAndSet(value, ConnectionState.copy$default((ConnectionState) value, null, null, false, null, false, enabled, 31))) {
                    value = stateFlow.getValue();
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetVibrationAction(settingsViewModel, null));
                return unit;
            }
        }
    }
}
