/*
 * A composable lambda with three uses, chosen by index. Two branches emit a text button whose
 * click handler is cached in the composer and rebuilt when its captured objects change. The
 * default branch builds the main screen: it collects three view-model flows as state, resolves the
 * dark-theme flag from the stored theme mode, remembers five local UI states, and hands them all
 * to AppTheme through a remembered lambda wrapping MainScreenContent. What target and data hold
 * depends on the index, so each constructor must be paired with the branch whose casts match it.
 */
package app.download;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.model.ConnectionState;
import app.model.ThemeMode;
import app.ui.theme.ThemeKt;

import com.cytenex.workoutremote.MainActivity;
import com.cytenex.workoutremote.data.UpdateInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateDialogContent implements Function2 {
    /**
     * 0 uses target as UpdateInfo and data as a state; 1 uses target as a MainActivity and data as
     * a state; any other value uses target as a MainActivity and data as a String version.
     */
    public final int index;
    public final MainActivity activity;
    public final Object target;
    public final Object data;

    /**
     * Stores otherActivity as target, so it suits index 1 and the default branch; index 0 must not
     * be passed here, since case 0 casts target to UpdateInfo.
     */
    public UpdateDialogContent(MainActivity mainActivity, MainActivity otherActivity, Object data, int index) {
        this.index = index;
        this.activity = mainActivity;
        this.target = otherActivity;
        this.data = data;
    }

    /**
     * Fixes index at 0 and stores info as target and the state as data, which matches the casts in
     * case 0.
     */
    public UpdateDialogContent(UpdateInfo info, MainActivity mainActivity, SnapshotMutableStateImpl mutableState) {
        this.index = 0;
        this.target = info;
        this.activity = mainActivity;
        this.data = mutableState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object data = this.data;
        Object empty = Composer.Empty;
        MainActivity activity = this.activity;
        switch (this.index) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                // When the low two bits of the second argument equal 2 and composer.getSkipping() returns
                // true, the body is skipped and only composer.skipToGroupEnd() runs.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-69073301);
                    UpdateInfo info = (UpdateInfo) target;
                    // Uses | rather than || so both changedInstance calls always run. Each call
                    // compares and records its argument in its own composer slot, so skipping the
                    // second would shift the slots read afterwards.
                    boolean changed = composer.changedInstance(info) | composer.changedInstance(activity);
                    Object onClick = composer.rememberedValue();
                    // The handler is rebuilt when either captured instance differs from the last
                    // composition, or when the slot is new. The state in data is not compared, so
                    // a different state with the same info and activity keeps the old handler.
                    if (changed || onClick == empty) {
                        SnapshotMutableStateImpl mutableState = (SnapshotMutableStateImpl) data;
                        onClick = new UpdateActions(info, activity, mutableState);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 action = (Function0) onClick;
                    // The startReplaceGroup call above is closed by endReplaceGroup() before the button is emitted, so the
                    // handler lookup sits in its own group.
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, ComposableSingletons.textButtonContent0, composer, 805306368, 510);
                }
                return unit;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1719578865);
                    // The activity is compared first and otherActivity second, matching the order
                    // of their recorded slots. Both comparisons run whatever the first one
                    // returns.
                    boolean activityChanged = composer.changedInstance(activity);
                    MainActivity otherActivity = (MainActivity) target;
                    boolean changed = activityChanged | composer.changedInstance(otherActivity);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        SnapshotMutableStateImpl mutableState = (SnapshotMutableStateImpl) data;
                        onClick = new UpdateActions(activity, otherActivity, mutableState, 2);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 action = (Function0) onClick;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, ComposableSingletons.textButtonContent6, composer, 805306368, 510);
                }
                return unit;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // collectAsState reads each flow's current value during composition, and a
                    // later emission recomposes this lambda. prefs drives the theme, while status
                    // and roomState are passed on to MainScreenContent.
                    SnapshotMutableStateImpl prefs = SnapshotStateKt.collectAsState(activity.getViewModel().stateFlow, composer);
                    SnapshotMutableStateImpl status = SnapshotStateKt.collectAsState(activity.getViewModel().connectionState, composer);
                    SnapshotMutableStateImpl roomState = SnapshotStateKt.collectAsState(activity.getViewModel().roomState, composer);
                    // The system setting is the result only when the theme mode ordinal is 0.
                    boolean darkTheme = DarkThemeKt.isSystemInDarkTheme(composer);
                    // Ordinal 0 keeps the detected default, 1 turns it off, 2 turns it on
                    int ordinal = ((ConnectionState) prefs.getValue()).themeMode.ordinal();
                    // For ordinal 2, darkTheme is first set to true; the ordinal != 1 test then
                    // passes and ordinal == 2 skips the throw, leaving true. For ordinal 1, the
                    // else branch resets it to false.
                    if (ordinal != 0) {
                        darkTheme = true;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any ordinal above 2 throws NoWhenBranchMatchedException rather than falling back to a
                                // theme.
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                        } else {
                            darkTheme = false;
                        }
                    }
                    // Five states are created only when the cached value equals the sentinel.
                    // showSettings, showAbout and showClearCacheConfirm start false; updateInfo and
                    // changelogInfo start null. Their group keys and order must stay the same between calls.
                    composer.startReplaceGroup(-363305725);
                    Object remembered = composer.rememberedValue();
                    // One structural-equality policy serves all five states, so setting a value
                    // equal to the current one does not invalidate readers.
                    Object policy = SnapshotMutationPolicy.Structural;
                    if (remembered == empty) {
                        remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                        composer.updateRememberedValue(remembered);
                    }
                    SnapshotMutableStateImpl showSettings = (SnapshotMutableStateImpl) remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-363303633);
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == empty) {
                        remembered2 = SnapshotStateKt.mutableStateOf(null, policy);
                        composer.updateRememberedValue(remembered2);
                    }
                    SnapshotMutableStateImpl updateInfo = (SnapshotMutableStateImpl) remembered2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-363301073);
                    Object remembered3 = composer.rememberedValue();
                    if (remembered3 == empty) {
                        remembered3 = SnapshotStateKt.mutableStateOf(null, policy);
                        composer.updateRememberedValue(remembered3);
                    }
                    SnapshotMutableStateImpl changelogInfo = (SnapshotMutableStateImpl) remembered3;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-363298653);
                    Object remembered4 = composer.rememberedValue();
                    if (remembered4 == empty) {
                        remembered4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                        composer.updateRememberedValue(remembered4);
                    }
                    SnapshotMutableStateImpl showAbout = (SnapshotMutableStateImpl) remembered4;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-363296381);
                    Object remembered5 = composer.rememberedValue();
                    if (remembered5 == empty) {
                        remembered5 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                        composer.updateRememberedValue(remembered5);
                    }
                    SnapshotMutableStateImpl showClearCacheConfirm = (SnapshotMutableStateImpl) remembered5;
                    composer.endReplaceGroup();
                    // Read from the same prefs state used for the ordinal; AppTheme gets the mode
                    // itself, while MainScreenContent gets the resolved darkTheme flag.
                    ThemeMode themeMode = ((ConnectionState) prefs.getValue()).themeMode;
                    String version = (String) data;
                    MainActivity otherActivity = (MainActivity) target;
                    // rememberComposableLambda with a fixed key keeps one lambda instance across
                    // recompositions and updates its block each time. Each pass's new
                    // MainScreenContent, with its fresh captured values, therefore reaches the
                    // existing lambda.
                    ThemeKt.AppTheme(themeMode,
                            ComposableLambdaKt.rememberComposableLambda(1312060883,
                            new MainScreenContent(activity, otherActivity, darkTheme, status, roomState, showSettings, prefs, updateInfo, changelogInfo, showClearCacheConfirm, showAbout, version), composer), composer,
                            48);
                }
                return unit;
            }
        }
    }
}
