package app.download;

import app.callbacks.DialogCallbacks;
import app.remote.RemoteActions;
import app.settings.ui.ComponentsKt;
import app.settings.ui.SettingsScreens;
import app.model.ConnectionState;
import sync.RoomState;
import app.ui.settings.WorkoutScreen;

import S0.G_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.foundation.layout.FillElement;

import com.cytenex.workoutremote.MainActivity;
import com.cytenex.workoutremote.data.UpdateInfo;

import k0.G0_2;
import k0.J0_2;
import k0.P_2;
import k0.V_2;
import k0.f0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws the main screen from the activity's state holders, then each overlay whose holder value
 * calls for it. A CONNECTED status shows the remote control panel, and any other status shows the
 * connection screen.
 */
public final class MainScreenContent implements Function2 {
    public final MainActivity activity;
    public final MainActivity hostActivity;
    public final boolean isDarkTheme;
    public final V_2 connectionState;
    public final V_2 roomState;
    public final V_2 showSettings;
    public final V_2 prefs;
    public final V_2 updateInfo;
    public final V_2 changelogInfo;
    public final V_2 showClearCacheConfirm;
    public final V_2 showAbout;
    public final String version;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        k0.p_2 composer = (k0.p_2) composerObj;
        // This uses the same guard as RemoteScreenContent: the body is bypassed only when the low
        // two bits equal 2 and composer.x() is true.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
            G_2 measurePolicy = W.n_2.e(w0.b_2.I, false);
            int keyHash = composer.P;
            f0 localMap = composer.m();
            w0.o_2 materialized = w0.a_2.d(composer, fillElement);
            // S() is paired with the p(true) further down, and both status branches are emitted
            // inside that pair.
            composer.S();
            if (composer.O_3) {
                composer.l(U0.i_2.b);
            } else {
                composer.b0();
            }
            k0.d_2.O(U0.i_2.e, measurePolicy, composer);
            k0.d_2.O(U0.i_2.d, localMap, composer);
            // When O_3 is clear and the stored value already equals keyHash, this call is not
            // made.
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), keyHash)) {
                H.j_2.t(keyHash, composer, keyHash, U0.i_2.f);
            }
            k0.d_2.O(U0.i_2.c, materialized, composer);
            // The value is read on every call. Null, or any status other than CONNECTED, takes the
            // else branch.
            sync.ConnectionState status = (sync.ConnectionState) this.connectionState.getValue();
            sync.ConnectionState connected = sync.ConnectionState.CONNECTED;
            P_2 empty = k0.l_2.a;
            MainActivity mainActivity = this.activity;
            // Each handler below follows one rule: it is rebuilt only when its keyed object
            // changed or its slot reads `empty`. Every Q(...) is closed by p(false) before the
            // next one opens, so adding a handler means adding both calls.
            if (status == connected) {
                composer.Q(-1774947699);
                RoomState roomState = (RoomState) this.roomState.getValue();
                composer.Q(-1719819430);
                boolean changedAction0 = composer.h(mainActivity);
                Object rememberedAction0 = composer.G();
                if (changedAction0 || rememberedAction0 == empty) {
                    rememberedAction0 = new MainActivityActions(mainActivity, 0);
                    composer.Y(rememberedAction0);
                }
                Function0 action0 = (Function0) rememberedAction0;
                composer.p(false);
                composer.Q(-1719817066);
                Object rememberedSetter0 = composer.G();
                // There is no change check here. The setter is created once and stays bound to the
                // showSettings holder it first received, even if a different holder is passed
                // later.
                if (rememberedSetter0 == empty) {
                    rememberedSetter0 = new StateSetter(this.showSettings, 0);
                    composer.Y(rememberedSetter0);
                }
                Function0 setter0 = (Function0) rememberedSetter0;
                composer.p(false);
                composer.Q(-1719814887);
                boolean changedAction4 = composer.h(mainActivity);
                Object rememberedAction4 = composer.G();
                if (changedAction4 || rememberedAction4 == empty) {
                    rememberedAction4 = new MainActivityActions(mainActivity, 4);
                    composer.Y(rememberedAction4);
                }
                Function0 action4 = (Function0) rememberedAction4;
                composer.p(false);
                composer.Q(-1719812681);
                boolean changedAction5 = composer.h(mainActivity);
                Object rememberedAction5 = composer.G();
                if (changedAction5 || rememberedAction5 == empty) {
                    rememberedAction5 = new MainActivityActions(mainActivity, 5);
                    composer.Y(rememberedAction5);
                }
                Function0 action5 = (Function0) rememberedAction5;
                composer.p(false);
                composer.Q(-1719810636);
                boolean changedAction6 = composer.h(mainActivity);
                Object rememberedAction6 = composer.G();
                if (changedAction6 || rememberedAction6 == empty) {
                    rememberedAction6 = new MainActivityActions(mainActivity, 6);
                    composer.Y(rememberedAction6);
                }
                Function0 action6 = (Function0) rememberedAction6;
                composer.p(false);
                composer.Q(-1719808517);
                boolean changedHandler0 = composer.h(mainActivity);
                Object rememberedHandler0 = composer.G();
                if (changedHandler0 || rememberedHandler0 == empty) {
                    rememberedHandler0 = new ActivityActions(mainActivity, 0);
                    composer.Y(rememberedHandler0);
                }
                Function1 handler0 = (Function1) rememberedHandler0;
                composer.p(false);
                composer.Q(-1719806183);
                boolean changedAction7 = composer.h(mainActivity);
                Object rememberedAction7 = composer.G();
                if (changedAction7 || rememberedAction7 == empty) {
                    rememberedAction7 = new MainActivityActions(mainActivity, 7);
                    composer.Y(rememberedAction7);
                }
                Function0 action7 = (Function0) rememberedAction7;
                composer.p(false);
                WorkoutScreen.RemoteControlPanel(roomState, this.isDarkTheme, action0, setter0, action4, action5, action6, handler0, action7, composer, 3072);
                composer.p(false);
            } else {
                composer.Q(-1774277634);
                sync.ConnectionState connectionStatus = (sync.ConnectionState) this.connectionState.getValue();
                ConnectionState prefs = (ConnectionState) this.prefs.getValue();
                composer.Q(-1719796289);
                boolean changedHandler1 = composer.h(mainActivity);
                Object rememberedHandler1 = composer.G();
                if (changedHandler1 || rememberedHandler1 == empty) {
                    rememberedHandler1 = new ActivityActions(mainActivity, 1);
                    composer.Y(rememberedHandler1);
                }
                Function1 handler1 = (Function1) rememberedHandler1;
                composer.p(false);
                composer.Q(-1719793930);
                boolean changedAction8 = composer.h(mainActivity);
                Object rememberedAction8 = composer.G();
                if (changedAction8 || rememberedAction8 == empty) {
                    rememberedAction8 = new MainActivityActions(mainActivity, 8);
                    composer.Y(rememberedAction8);
                }
                Function0 action8 = (Function0) rememberedAction8;
                composer.p(false);
                composer.Q(-1719791839);
                // The `|` is non-short-circuit, so h runs for both activities on every call.
                // Switching it to `||` would skip the second check whenever the first reports a
                // change.
                boolean changedRemote = composer.h(mainActivity) | composer.h(this.hostActivity);
                Object rememberedRemote = composer.G();
                if (changedRemote || rememberedRemote == empty) {
                    rememberedRemote = new RemoteActions(mainActivity, 1, this.hostActivity);
                    composer.Y(rememberedRemote);
                }
                Function0 remoteAction = (Function0) rememberedRemote;
                composer.p(false);
                composer.Q(-1719785758);
                boolean changedAction3 = composer.h(mainActivity);
                Object rememberedAction3 = composer.G();
                if (changedAction3 || rememberedAction3 == empty) {
                    rememberedAction3 = new MainActivityActions(mainActivity, 3);
                    composer.Y(rememberedAction3);
                }
                Function0 action3 = (Function0) rememberedAction3;
                composer.p(false);
                composer.Q(-1719781190);
                boolean changedAction9 = composer.h(mainActivity);
                Object rememberedAction9 = composer.G();
                if (changedAction9 || rememberedAction9 == empty) {
                    rememberedAction9 = new MainActivityActions(mainActivity, 9);
                    composer.Y(rememberedAction9);
                }
                Function0 action9 = (Function0) rememberedAction9;
                composer.p(false);
                composer.Q(-1719778826);
                Object rememberedSetter8 = composer.G();
                if (rememberedSetter8 == empty) {
                    rememberedSetter8 = new StateSetter(this.showSettings, 8);
                    composer.Y(rememberedSetter8);
                }
                Function0 setter8 = (Function0) rememberedSetter8;
                composer.p(false);
                ComponentsKt.connectionScreen(connectionStatus, prefs, this.isDarkTheme, handler1, action8, remoteAction, action3, action9, setter8, mainActivity.getViewModel().connectionEvents, composer, 100663296);
                composer.p(false);
            }
            composer.p(true);
            composer.Q(-1169307346);
            // The Q before this if and the p(false) after it wrap the condition, so the bracket is
            // emitted whether or not the block shows.
            if ((Boolean) this.showSettings.getValue()) {
                ConnectionState prefs = (ConnectionState) this.prefs.getValue();
                composer.Q(-1169304703);
                boolean changedHandler2 = composer.h(mainActivity);
                Object rememberedHandler2 = composer.G();
                if (changedHandler2 || rememberedHandler2 == empty) {
                    rememberedHandler2 = new ActivityActions(mainActivity, 2);
                    composer.Y(rememberedHandler2);
                }
                Function1 handler2 = (Function1) rememberedHandler2;
                composer.p(false);
                composer.Q(-1169302171);
                boolean changedHandler3 = composer.h(mainActivity);
                Object rememberedHandler3 = composer.G();
                if (changedHandler3 || rememberedHandler3 == empty) {
                    rememberedHandler3 = new ActivityActions(mainActivity, 3);
                    composer.Y(rememberedHandler3);
                }
                Function1 handler3 = (Function1) rememberedHandler3;
                composer.p(false);
                composer.Q(-1169299640);
                boolean changedHandler4 = composer.h(mainActivity);
                Object rememberedHandler4 = composer.G();
                if (changedHandler4 || rememberedHandler4 == empty) {
                    rememberedHandler4 = new ActivityActions(mainActivity, 4);
                    composer.Y(rememberedHandler4);
                }
                Function1 handler4 = (Function1) rememberedHandler4;
                composer.p(false);
                composer.Q(-1169296818);
                boolean changedHandler5 = composer.h(mainActivity);
                Object rememberedHandler5 = composer.G();
                if (changedHandler5 || rememberedHandler5 == empty) {
                    rememberedHandler5 = new ActivityActions(mainActivity, 5);
                    composer.Y(rememberedHandler5);
                }
                Function1 handler5 = (Function1) rememberedHandler5;
                composer.p(false);
                composer.Q(-1169294291);
                boolean changedAction10 = composer.h(mainActivity);
                Object rememberedAction10 = composer.G();
                if (changedAction10 || rememberedAction10 == empty) {
                    rememberedAction10 = new MainActivityActions(mainActivity, 10);
                    composer.Y(rememberedAction10);
                }
                Function0 action10 = (Function0) rememberedAction10;
                composer.p(false);
                composer.Q(-1169292418);
                // This handler is rebuilt when either activity changes. The updateInfo holder is
                // captured when it is created and is not part of the key.
                boolean changedStateAction1 = composer.h(mainActivity) | composer.h(this.hostActivity);
                Object rememberedStateAction1 = composer.G();
                if (changedStateAction1 || rememberedStateAction1 == empty) {
                    rememberedStateAction1 = new UpdateActions(mainActivity, this.hostActivity, this.updateInfo, 1);
                    composer.Y(rememberedStateAction1);
                }
                Function0 stateAction1 = (Function0) rememberedStateAction1;
                composer.p(false);
                composer.Q(-1169283003);
                // The same rule applies here: changelogInfo is captured but not keyed.
                boolean changedStateAction0 = composer.h(mainActivity) | composer.h(this.hostActivity);
                Object rememberedStateAction0 = composer.G();
                if (changedStateAction0 || rememberedStateAction0 == empty) {
                    rememberedStateAction0 = new UpdateActions(mainActivity, this.hostActivity, this.changelogInfo, 0);
                    composer.Y(rememberedStateAction0);
                }
                Function0 stateAction0 = (Function0) rememberedStateAction0;
                composer.p(false);
                composer.Q(-1169273273);
                boolean changedAction1 = composer.h(mainActivity);
                Object rememberedAction1 = composer.G();
                if (changedAction1 || rememberedAction1 == empty) {
                    rememberedAction1 = new MainActivityActions(mainActivity, 1);
                    composer.Y(rememberedAction1);
                }
                Function0 action1 = (Function0) rememberedAction1;
                composer.p(false);
                composer.Q(-1169270600);
                boolean changedAction2 = composer.h(mainActivity);
                Object rememberedAction2 = composer.G();
                if (changedAction2 || rememberedAction2 == empty) {
                    rememberedAction2 = new MainActivityActions(mainActivity, 2);
                    composer.Y(rememberedAction2);
                }
                Function0 action2 = (Function0) rememberedAction2;
                composer.p(false);
                composer.Q(-1169268645);
                Object rememberedSetter1 = composer.G();
                if (rememberedSetter1 == empty) {
                    rememberedSetter1 = new StateSetter(this.showClearCacheConfirm, 1);
                    composer.Y(rememberedSetter1);
                }
                Function0 setter1 = (Function0) rememberedSetter1;
                composer.p(false);
                composer.Q(-1169266764);
                Object rememberedSetter2 = composer.G();
                if (rememberedSetter2 == empty) {
                    rememberedSetter2 = new StateSetter(this.showAbout, 2);
                    composer.Y(rememberedSetter2);
                }
                Function0 setter2 = (Function0) rememberedSetter2;
                composer.p(false);
                composer.Q(-1169265032);
                Object rememberedSetter3 = composer.G();
                if (rememberedSetter3 == empty) {
                    rememberedSetter3 = new StateSetter(this.showSettings, 3);
                    composer.Y(rememberedSetter3);
                }
                Function0 setter3 = (Function0) rememberedSetter3;
                composer.p(false);
                SettingsScreens.SettingsScreen(prefs, handler2, handler3, handler4, handler5, action10, stateAction1, stateAction0, action1, action2, setter1, setter2, setter3, composer, 0, 438);
            }
            composer.p(false);
            // A null update shows nothing. setter4 stays bound to the first updateInfo holder it
            // saw.
            UpdateInfo update = (UpdateInfo) this.updateInfo.getValue();
            composer.Q(-1169260933);
            if (update != null) {
                composer.Q(-1719724812);
                Object rememberedSetter4 = composer.G();
                if (rememberedSetter4 == empty) {
                    rememberedSetter4 = new StateSetter(this.updateInfo, 4);
                    composer.Y(rememberedSetter4);
                }
                Function0 setter4 = (Function0) rememberedSetter4;
                composer.p(false);
                h0.V_2.a(setter4, s0.f_2.b(1523748099, new UpdateDialogContent(update, mainActivity, this.updateInfo), composer), null, s0.f_2.b(1251693505, new ScreenContent(this.updateInfo, 0), composer), null, s0.f_2.b(979638911, new UpdateInfoContent(update, 0), composer), s0.f_2.b(843611614, new UpdateInfoContent(update, 1), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
            }
            composer.p(false);
            // The changelog block mirrors the update block above, with its own holder and setter.
            UpdateInfo changelog = (UpdateInfo) this.changelogInfo.getValue();
            composer.Q(-1169212464);
            if (changelog != null) {
                composer.Q(-1719675913);
                Object rememberedSetter5 = composer.G();
                if (rememberedSetter5 == empty) {
                    rememberedSetter5 = new StateSetter(this.changelogInfo, 5);
                    composer.Y(rememberedSetter5);
                }
                Function0 setter5 = (Function0) rememberedSetter5;
                composer.p(false);
                h0.V_2.a(setter5, s0.f_2.b(689982060, new ScreenContent(this.changelogInfo, 1), composer), null, null, null, ComposableSingletons.contentLambda2, s0.f_2.b(-86151033, new UpdateInfoContent(changelog, 2), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526, 0, 16284);
            }
            composer.p(false);
            // Collect the activity's flow into composition state
            MutableStateFlow downloadProgress = mainActivity.downloadProgress;
            EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
            // initialValue is read on every call but only used when the state slot is first
            // filled. After that, collectedState changes only through the effect below.
            Object initialValue = downloadProgress.getValue();
            // Both keys are checked on every call because `|` does not short-circuit.
            boolean changedCollector = composer.h(context) | composer.h(downloadProgress);
            Object rememberedCollector = composer.G();
            if (changedCollector || rememberedCollector == empty) {
                rememberedCollector = new J0_2(context, downloadProgress, null);
                composer.Y(rememberedCollector);
            }
            Function2 collector = (Function2) rememberedCollector;
            Object rememberedState = composer.G();
            // The holder is created once and is not keyed on downloadProgress or context.
            if (rememberedState == empty) {
                rememberedState = k0.d_2.H(initialValue, P_2.N);
                composer.Y(rememberedState);
            }
            V_2 collectedState = (V_2) rememberedState;
            // The effect is rebuilt only when the collector instance changes, and that instance
            // follows context and downloadProgress.
            boolean changedEffect = composer.h(collector);
            Object rememberedEffect = composer.G();
            if (changedEffect || rememberedEffect == empty) {
                rememberedEffect = new G0_2(collector, collectedState, null);
                composer.Y(rememberedEffect);
            }
            k0.d_2.e(downloadProgress, context, (Function2) rememberedEffect, composer);
            Float progress = (Float) collectedState.getValue();
            composer.Q(-1169175587);
            // A null progress means this block is skipped. Case 1 of RemoteScreenContent relies on
            // this check, since it unboxes the Float.
            if (progress != null) {
                composer.Q(-1169173629);
                Object rememberedDismiss = composer.G();
                if (rememberedDismiss == empty) {
                    // The handler has no keys, so the same DialogCallbacks(5) is reused on every
                    // call.
                    rememberedDismiss = new DialogCallbacks(5);
                    composer.Y(rememberedDismiss);
                }
                Function0 dismissAction = (Function0) rememberedDismiss;
                composer.p(false);
                h0.V_2.a(dismissAction, s0.f_2.b(1716264201, new RemoteScreenContent(0, mainActivity), composer), null, null, null, ComposableSingletons.contentLambda3, s0.f_2.b(-86034354, new RemoteScreenContent(1, progress), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526, 0, 16284);
            }
            composer.p(false);
            composer.Q(-1169142893);
            if ((Boolean) this.showAbout.getValue()) {
                composer.Q(-1169140747);
                Object rememberedSetter6 = composer.G();
                if (rememberedSetter6 == empty) {
                    rememberedSetter6 = new StateSetter(this.showAbout, 6);
                    composer.Y(rememberedSetter6);
                }
                Function0 setter6 = (Function0) rememberedSetter6;
                composer.p(false);
                // The version string is handed to case 2 of RemoteScreenContent, which appends it
                // to its text.
                h0.V_2.a(setter6, s0.f_2.b(733270824, new ScreenContent(this.showAbout, 2), composer), null, null, null, ComposableSingletons.contentLambda4, s0.f_2.b(-1069027731, new RemoteScreenContent(2, this.version), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526, 0, 16284);
            }
            composer.p(false);
            composer.Q(-1169123174);
            if ((Boolean) this.showClearCacheConfirm.getValue()) {
                composer.Q(-1169121028);
                Object rememberedSetter7 = composer.G();
                if (rememberedSetter7 == empty) {
                    rememberedSetter7 = new StateSetter(this.showClearCacheConfirm, 7);
                    composer.Y(rememberedSetter7);
                }
                Function0 setter7 = (Function0) rememberedSetter7;
                composer.p(false);
                // The clear-cache block reuses the showClearCacheConfirm holder both for its setter
                // and for its content.
                h0.V_2.a(setter7, s0.f_2.b(-249722553, new UpdateDialogContent(mainActivity, this.hostActivity, this.showClearCacheConfirm, 1), composer), null, s0.f_2.b(-970641975, new ScreenContent(this.showClearCacheConfirm, 3), composer), null, ComposableSingletons.contentLambda0, ComposableSingletons.contentLambda1, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
            }
            composer.p(false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Argument order matters. The first MainActivity becomes activity and the second becomes
     * hostActivity.
     */
    public MainScreenContent(MainActivity activity, MainActivity hostActivity, boolean isDarkTheme, V_2 connectionState, V_2 roomState, V_2 showSettings, V_2 prefs, V_2 updateInfo, V_2 changelogInfo, V_2 showClearCacheConfirm, V_2 showAbout, String version) {
        this.activity = activity;
        this.hostActivity = hostActivity;
        this.isDarkTheme = isDarkTheme;
        this.connectionState = connectionState;
        this.roomState = roomState;
        this.showSettings = showSettings;
        this.prefs = prefs;
        this.updateInfo = updateInfo;
        this.changelogInfo = changelogInfo;
        this.showClearCacheConfirm = showClearCacheConfirm;
        this.showAbout = showAbout;
        this.version = version;
    }
}
