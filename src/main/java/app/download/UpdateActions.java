/*
 * Runs the update and reset actions for the main screen, picked by index. Two paths check for an
 * update, one with a version comparison and one without, and both hand their result to
 * UpdateCheckCallback through MainActivity.fetchUpdateInfo. One path wipes local data. The
 * download path stores its Job and progress in MainActivity fields, which MainActivityActions can
 * cancel and clear.
 */
package app.download;

import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import app.model.ConnectionState;
import app.settings.ui.ServerUrls;
import app.ui.settings.SettingsViewModel;
import app.ui.settings.SuspendAction;

import com.cytenex.workoutremote.MainActivity;
import com.cytenex.workoutremote.data.UpdateInfo;

import java.io.File;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class UpdateActions implements Function0 {
    public final int index;
    public final MainActivity activity;
    public final Object data;
    public final MutableState stateHolder;

    /**
     * Used for indices 0 to 2. The target must be a MainActivity, because those branches cast data
     * to one.
     */
    public UpdateActions(MainActivity mainActivity, MainActivity target, MutableState mutableState, int index) {
        this.index = index;
        this.activity = mainActivity;
        this.data = target;
        this.stateHolder = mutableState;
    }

    /**
     * Fixes the index at 3, so invoke takes the download branch, the only branch that casts data
     * to UpdateInfo.
     */
    public UpdateActions(UpdateInfo updateInfo, MainActivity mainActivity, MutableState mutableState) {
        this.index = 3;
        this.data = updateInfo;
        this.activity = mainActivity;
        this.stateHolder = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        Object data = this.data;
        MutableState mutableState = this.stateHolder;
        switch (this.index) {
            case 0: {
                // Passes the fetched info straight to the callback without comparing versions.
                UpdateCheckCallback callback = new UpdateCheckCallback((MainActivity) data, (SnapshotMutableStateImpl) mutableState, 0);
                mainActivity.fetchUpdateInfo(callback);
                return unit;
            }
            case 1: {
                UpdateCheckCallback callback = new UpdateCheckCallback((MainActivity) data, (SnapshotMutableStateImpl) mutableState, 1);
                // Wraps the callback in UpdateVersionCheck. That wrapper forwards the info only
                // when its version is newer than the installed one, and forwards null otherwise.
                mainActivity.fetchUpdateInfo(new UpdateVersionCheck(mainActivity, callback, 0));
                return unit;
            }
            case 2: {
                mutableState.setValue(Boolean.FALSE);
                try {
                    File[] files = mainActivity.getCacheDir().listFiles();
                    if (files != null) {
                        for (File file : files) {
                            Intrinsics.checkNotNull(file);
                            // Walks the tree under each cache entry and deletes every file in it
                            Iterator it = FilesKt.walkBottomUp(file).iterator();
                            while (it.hasNext()) {
                                File child = (File) it.next();
                                // Bottom-up order removes a directory's children before the
                                // directory itself, so each directory is already empty when its
                                // own delete runs. Failed deletes are ignored, and the cache
                                // directory itself is kept.
                                child.delete();
                            }
                        }
                    }
                } catch (Throwable ignored) {
                }
                // Whatever the cache step did, the room is then left and the view model state is
                // replaced with a default ConnectionState. Only after that is the SuspendAction
                // coroutine launched in the view model's scope.
                SettingsViewModel viewModel = mainActivity.getViewModel();
                RoomController.INSTANCE.leaveRoom();
                viewModel.state.setValue(new ConnectionState());
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendAction(2, null));
                Toast.makeText((MainActivity) data, "", Toast.LENGTH_SHORT).show();
                return unit;
            }
            default: {
                mutableState.setValue(null);
                String url = ((UpdateInfo) data).url;
                // A blank URL ends the action here, with only the captured state cleared.
                if (!StringsKt.isBlank(url)) {
                    String serverUrl = ((ConnectionState) mainActivity.getViewModel().stateFlow.getValue()).serverUrl;
                    Intrinsics.checkNotNullParameter(serverUrl, "serverUrl");
                    Intrinsics.checkNotNullParameter(url, "url");
                    // A relative path is joined to the server's base URL: "/files/app.apk" becomes
                    // baseUrl(serverUrl) + "/files/app.apk". An absolute URL is used unchanged.
                    if (StringsKt.startsWith(url, "/", false)) {
                        url = ServerUrls.baseUrl(serverUrl) + url;
                    }
                    // Any earlier download is cancelled first, so downloadJob only ever refers to
                    // the newest one. Progress is reset to 0.0f before the new SyncCoroutine
                    // starts in the activity's lifecycle scope.
                    Job job = mainActivity.downloadJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    mainActivity.downloadProgress.setValue(0.0f);
                    mainActivity.downloadJob = BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncCoroutine(mainActivity, url, null));
                }
                return unit;
            }
        }
    }
}
