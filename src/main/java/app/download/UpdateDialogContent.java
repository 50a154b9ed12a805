package app.download;

import O2.E5;
import O2.X4;

import app.model.ConnectionState;
import app.model.ThemeMode;
import app.ui.theme.ThemeKt;

import com.cytenex.workoutremote.MainActivity;
import com.cytenex.workoutremote.data.UpdateInfo;

import k0.P_2;
import k0.V_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Index 0 builds the update button, 1 the confirm button, and any other value the themed main
 * screen. The types of target and data depend on the index.
 */
public final class UpdateDialogContent implements Function2 {
    public final int index;
    public final MainActivity activity;
    public final Object target;
    public final Object data;

    public UpdateDialogContent(MainActivity mainActivity, MainActivity otherActivity, Object data, int index) {
        this.index = index;
        this.activity = mainActivity;
        this.target = otherActivity;
        this.data = data;
    }

    /**
     * This constructor always uses index 0: target holds the UpdateInfo and data holds the state
     * passed to the click handler.
     */
    public UpdateDialogContent(UpdateInfo info, MainActivity mainActivity, V_2 mutableState) {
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
        P_2 empty = k0.l_2.a;
        MainActivity activity = this.activity;
        switch (this.index) {
            case 0: {
                k0.p_2 composer = (k0.p_2) composerObj;
                // When the low two bits of the second argument equal 2 and composer.x() returns
                // true, the body is skipped and only composer.L() runs.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-69073301);
                    UpdateInfo info = (UpdateInfo) target;
                    // The handler is rebuilt only when info or activity changed or nothing is
                    // cached yet; mutableState is not part of that check.
                    boolean changed = composer.h(info) | composer.h(activity);
                    Object onClick = composer.G();
                    if (changed || onClick == empty) {
                        V_2 mutableState = (V_2) data;
                        onClick = new UpdateActions(info, activity, mutableState);
                        composer.Y(onClick);
                    }
                    Function0 action = (Function0) onClick;
                    // The Q call above is closed by p(false) before the button is emitted, so the
                    // handler lookup sits in its own group.
                    composer.p(false);
                    h0.V_2.g(action, null, false, null, null, null, null, null, null, ComposableSingletons.textButtonContent0, composer, 805306368, 510);
                }
                return unit;
            }
            case 1: {
                k0.p_2 composer = (k0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-1719578865);
                    boolean activityChanged = composer.h(activity);
                    MainActivity otherActivity = (MainActivity) target;
                    boolean changed = activityChanged | composer.h(otherActivity);
                    Object onClick = composer.G();
                    if (changed || onClick == empty) {
                        V_2 mutableState = (V_2) data;
                        // Index 2 selects the UpdateActions behaviour used by this confirm button.
                        onClick = new UpdateActions(activity, otherActivity, mutableState, 2);
                        composer.Y(onClick);
                    }
                    Function0 action = (Function0) onClick;
                    composer.p(false);
                    h0.V_2.g(action, null, false, null, null, null, null, null, null, ComposableSingletons.textButtonContent6, composer, 805306368, 510);
                }
                return unit;
            }
            default: {
                k0.p_2 composer = (k0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    V_2 prefs = E5.a(activity.getViewModel().stateFlow, composer);
                    V_2 status = E5.a(activity.getViewModel().connectionState, composer);
                    V_2 roomState = E5.a(activity.getViewModel().roomState, composer);
                    // This is the starting value that ordinal 0 keeps.
                    boolean darkTheme = X4.a(composer);
                    // Ordinal 0 keeps the detected default, 1 turns it off, 2 turns it on
                    int ordinal = ((ConnectionState) prefs.getValue()).themeMode.ordinal();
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
                    // changelogInfo start null. Their Q keys and order must stay the same between calls.
                    composer.Q(-363305725);
                    Object remembered = composer.G();
                    Object policy = P_2.N;
                    if (remembered == empty) {
                        remembered = k0.d_2.H(Boolean.FALSE, policy);
                        composer.Y(remembered);
                    }
                    V_2 showSettings = (V_2) remembered;
                    composer.p(false);
                    composer.Q(-363303633);
                    Object remembered2 = composer.G();
                    if (remembered2 == empty) {
                        remembered2 = k0.d_2.H(null, policy);
                        composer.Y(remembered2);
                    }
                    V_2 updateInfo = (V_2) remembered2;
                    composer.p(false);
                    composer.Q(-363301073);
                    Object remembered3 = composer.G();
                    if (remembered3 == empty) {
                        remembered3 = k0.d_2.H(null, policy);
                        composer.Y(remembered3);
                    }
                    V_2 changelogInfo = (V_2) remembered3;
                    composer.p(false);
                    composer.Q(-363298653);
                    Object remembered4 = composer.G();
                    if (remembered4 == empty) {
                        remembered4 = k0.d_2.H(Boolean.FALSE, policy);
                        composer.Y(remembered4);
                    }
                    V_2 showAbout = (V_2) remembered4;
                    composer.p(false);
                    composer.Q(-363296381);
                    Object remembered5 = composer.G();
                    if (remembered5 == empty) {
                        remembered5 = k0.d_2.H(Boolean.FALSE, policy);
                        composer.Y(remembered5);
                    }
                    V_2 showClearCacheConfirm = (V_2) remembered5;
                    composer.p(false);
                    ThemeMode themeMode = ((ConnectionState) prefs.getValue()).themeMode;
                    // In this branch data must be a String and target a MainActivity, or the casts
                    // throw.
                    String version = (String) data;
                    MainActivity otherActivity = (MainActivity) target;
                    ThemeKt.AppTheme(themeMode,
                            s0.f_2.b(1312060883,
                            new MainScreenContent(activity, otherActivity, darkTheme, status, roomState, showSettings, prefs, updateInfo, changelogInfo, showClearCacheConfirm, showAbout, version), composer), composer,
                            48);
                }
                return unit;
            }
        }
    }
}
