/*
 * Callback adapter with two roles, picked by index. Index 0 compares a fetched UpdateInfo's
 * version with the installed app version; it passes the info to the wrapped UpdateCheckCallback
 * only when the remote version is newer, and passes null otherwise. Any other index handles a
 * keyboard action by clearing focus on a FocusOwnerImpl and then running a plain Function0.
 */
package app.download;

import android.content.Context;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusOwnerImpl;

import com.cytenex.workoutremote.MainActivity;
import com.cytenex.workoutremote.data.UpdateInfo;

import java.util.ArrayList;

import kotlin.Function;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UpdateVersionCheck implements Function1 {
    public final int index;
    public final Object owner;
    public final Function callback;

    /**
     * For index 0, owner must be a MainActivity and callback an UpdateCheckCallback; for other
     * indices, owner must be a FocusOwnerImpl and callback a Function0, as the casts require.
     */
    public UpdateVersionCheck(Object owner, Function callback, int index) {
        this.index = index;
        this.owner = owner;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        Function callback = this.callback;
        Object owner = this.owner;
        switch (this.index) {
            case 0: {
                Context context = (MainActivity) owner;
                UpdateInfo info = (UpdateInfo) p1;
                Object versionName;
                try {
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (Throwable e) {
                    versionName = ResultKt.createFailure(e);
                }
                // A failed lookup becomes null here, and a null versionName also falls through to
                // the "1.0.0" fallback below.
                String localVersion = (String) (versionName instanceof Result.Failure ? null : versionName);
                if (localVersion == null) {
                    localVersion = "1.0.0";
                }
                // With a null info the comparison is skipped and the callback receives null.
                if (info != null) {
                    String remote = info.version;
                    Intrinsics.checkNotNullParameter(remote, "remote");
                    // Parts that are not integers are dropped rather than counted as zero, so the
                    // parts after them shift left: "1.x.3" yields [1, 3].
                    Iterable remoteParts = StringsKt.split(remote, new char[]{'.'}, false, 0);
                    ArrayList remoteNumbers = new ArrayList<>();
                    for (String part : (Iterable<String>) remoteParts) {
                        Integer number = StringsKt.toIntOrNull(part);
                        if (number != null) {
                            remoteNumbers.add(number);
                        }
                    }
                    Iterable localParts = StringsKt.split(localVersion, new char[]{'.'}, false, 0);
                    ArrayList localNumbers = new ArrayList<>();
                    for (String part : (Iterable<String>) localParts) {
                        Integer number = StringsKt.toIntOrNull(part);
                        if (number != null) {
                            localNumbers.add(number);
                        }
                    }
                    // Compare component by component; missing components count as 0
                    int max = Math.max(remoteNumbers.size(), localNumbers.size());
                    for (int i = 0; i < max; i++) {
                        int remoteValue = ((Number) (i < remoteNumbers.size() ? remoteNumbers.get(i) : Integer.valueOf(0)))
                                .intValue();
                        int localValue = ((Number) (i < localNumbers.size() ? localNumbers.get(i) : Integer.valueOf(0)))
                                .intValue();
                        // The first unequal part decides. Remote "1.2.10" against local "1.2.9"
                        // gives 10 > 9 at position 2, so the info is passed on. Remote "1.2"
                        // against local "1.2.0" never differs, so the loop ends and null is
                        // passed.
                        if (remoteValue != localValue) {
                            if (remoteValue > localValue) {
                                ((UpdateCheckCallback) callback).invoke(info);
                                return unit;
                            }
                            // A lower remote part means an older version, so the loop stops and
                            // null is passed.
                            break;
                        }
                    }
                }
                ((UpdateCheckCallback) callback).invoke(null);
                return unit;
            }
            default: {
                KeyboardActionScope keyboardActionScope = (KeyboardActionScope) p1;
                // Focus is cleared before the wrapped action runs, so the action runs with focus
                // already released.
                Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                ((FocusOwnerImpl) owner).clearFocus(8, false, true);
                ((Function0) callback).invoke();
                return unit;
            }
        }
    }
}
