/*
 * Routes main-screen click handlers to one of twelve actions picked by index. The actions toggle
 * the theme, request a battery-optimization exemption, send workout-room commands through the
 * RoomController singleton, open a page on the configured server, or stop a download. The download
 * branch shares downloadJob and downloadProgress with UpdateActions, which starts the download
 * those fields track.
 */
package app.download;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.model.ConnectionState;
import app.model.ThemeMode;
import app.settings.ui.ServerUrls;
import app.ui.settings.SettingsViewModel;

import com.cytenex.workoutremote.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

public final class MainActivityActions implements Function0 {
    public final int index;
    public final MainActivity activity;

    public MainActivityActions(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // LIGHT is the default result; the toggle branches replace it with DARK when the current
        // mode is not DARK.
        ThemeMode themeMode = ThemeMode.LIGHT;
        ThemeMode darkMode = ThemeMode.DARK;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.index) {
            case 0: {
                SettingsViewModel viewModel = mainActivity.getViewModel();
                // Toggle rule: DARK becomes LIGHT, and any other mode becomes DARK. Case 9 repeats
                // this branch exactly.
                if (((ConnectionState) viewModel.state.getValue()).themeMode != darkMode) {
                    themeMode = darkMode;
                }
                viewModel.setMode(themeMode);
                return unit;
            }
            case 1:
                // Cases 1 and 3 make the same call into MainActivity.
                MainActivity.requestBatteryOptimizationExemption(mainActivity);
                return unit;
            case 2: {
                try {
                    // Any failure to open the settings screen, such as no activity handling the
                    // intent, is swallowed, so the click does nothing.
                    mainActivity.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
                } catch (Throwable ignored) {
                }
                return unit;
            }
            case 3:
                MainActivity.requestBatteryOptimizationExemption(mainActivity);
                return unit;
            case 4: {
                // The view model returned here and in cases 5 to 7 is not used; the command goes
                // straight to RoomController.
                mainActivity.getViewModel();
                RoomController.INSTANCE.advanceWorkout();
                return unit;
            }
            case 5: {
                mainActivity.getViewModel();
                RoomController.INSTANCE.sendCommand("skip_rest", null);
                return unit;
            }
            case 6: {
                mainActivity.getViewModel();
                RoomController.INSTANCE.sendCommand("reset", null);
                return unit;
            }
            case 7: {
                mainActivity.getViewModel();
                RoomController.INSTANCE.leaveRoom();
                return unit;
            }
            case 8: {
                ConnectionState connectionState = (ConnectionState) mainActivity.getViewModel().state.getValue();
                // Joining is tried only when the room code is exactly six characters long; a
                // five-character code such as "12345" leaves the click with no effect.
                if (connectionState.roomCode.length() == 6) {
                    RoomController.INSTANCE.joinRoom(connectionState.serverUrl, connectionState.roomCode, connectionState.autoConnect);
                }
                return unit;
            }
            case 9: {
                SettingsViewModel viewModel = mainActivity.getViewModel();
                if (((ConnectionState) viewModel.state.getValue()).themeMode != darkMode) {
                    themeMode = darkMode;
                }
                viewModel.setMode(themeMode);
                return unit;
            }
            case 10: {
                // Unlike the other branches, this one reads stateFlow rather than state. The page
                // address is the server's base URL with "/tools/WorkoutTimer/" appended, and a
                // failed launch is ignored.
                String base = ServerUrls.baseUrl(((ConnectionState) mainActivity.getViewModel().stateFlow.getValue()).serverUrl);
                try {
                    mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(base + "/tools/WorkoutTimer/")));
                } catch (Throwable ignored) {
                }
                return unit;
            }
            default: {
                // Reached by index 11 and by any index outside 0 to 10. Cancelling is skipped when
                // no download Job was ever stored.
                Job job = mainActivity.downloadJob;
                if (job != null) {
                    job.cancel(null);
                }
                // Null progress is the value written when no download runs; UpdateActions sets it
                // to 0.0f when a download starts.
                mainActivity.downloadProgress.setValue(null);
                return unit;
            }
        }
    }
}
