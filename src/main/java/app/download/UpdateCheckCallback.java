/*
 * Handles the result of an update lookup. A non-null UpdateInfo is stored into the shared state;
 * null instead shows a short toast on the activity.
 */
package app.download;

import android.widget.Toast;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import com.cytenex.workoutremote.MainActivity;
import com.cytenex.workoutremote.data.UpdateInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateCheckCallback implements Function1 {
    public final int index;
    public final MainActivity activity;
    public final SnapshotMutableStateImpl state;

    public UpdateCheckCallback(MainActivity activity, SnapshotMutableStateImpl state, int index) {
        this.index = index;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object result) {
        MainActivity activity = this.activity;
        SnapshotMutableStateImpl mutableState = this.state;
        UpdateInfo info = (UpdateInfo) result;
        // Index 0 and any other value differ only in the toast text: 0 says no changelog is
        // available, while others say the app is already the latest version.
        switch (this.index) {
            case 0:
                if (info != null) {
                    // A found update only sets the state and never shows a toast, so the two
                    // outcomes are exclusive.
                    mutableState.setValue(info);
                } else {
                    Toast.makeText(activity, "暂无更新日志", Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            default:
                if (info != null) {
                    mutableState.setValue(info);
                } else {
                    Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
        }
    }
}
