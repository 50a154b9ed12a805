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
                boolean changedOnToggleTheme = composer.h(mainActivity);
                Object rememberedOnToggleTheme = composer.G();
                if (changedOnToggleTheme || rememberedOnToggleTheme == empty) {
                    rememberedOnToggleTheme = new MainActivityActions(mainActivity, 0);
                    composer.Y(rememberedOnToggleTheme);
                }
                Function0 onToggleTheme = (Function0) rememberedOnToggleTheme;
                composer.p(false);
                composer.Q(-1719817066);
                Object rememberedOnOpenSettings = composer.G();
                // There is no change check here. The setter is created once and stays bound to the
                // showSettings holder it first received, even if a different holder is passed
                // later.
                if (rememberedOnOpenSettings == empty) {
                    rememberedOnOpenSettings = new StateSetter(this.showSettings, 0);
                    composer.Y(rememberedOnOpenSettings);
                }
                Function0 onOpenSettings = (Function0) rememberedOnOpenSettings;
                composer.p(false);
                composer.Q(-1719814887);
                boolean changedOnMainAction = composer.h(mainActivity);
                Object rememberedOnMainAction = composer.G();
                if (changedOnMainAction || rememberedOnMainAction == empty) {
                    rememberedOnMainAction = new MainActivityActions(mainActivity, 4);
                    composer.Y(rememberedOnMainAction);
                }
                Function0 onMainAction = (Function0) rememberedOnMainAction;
                composer.p(false);
                composer.Q(-1719812681);
                boolean changedOnSkipRest = composer.h(mainActivity);
                Object rememberedOnSkipRest = composer.G();
                if (changedOnSkipRest || rememberedOnSkipRest == empty) {
                    rememberedOnSkipRest = new MainActivityActions(mainActivity, 5);
                    composer.Y(rememberedOnSkipRest);
                }
                Function0 onSkipRest = (Function0) rememberedOnSkipRest;
                composer.p(false);
                composer.Q(-1719810636);
                boolean changedOnReset = composer.h(mainActivity);
                Object rememberedOnReset = composer.G();
                if (changedOnReset || rememberedOnReset == empty) {
                    rememberedOnReset = new MainActivityActions(mainActivity, 6);
                    composer.Y(rememberedOnReset);
                }
                Function0 onReset = (Function0) rememberedOnReset;
                composer.p(false);
                composer.Q(-1719808517);
                boolean changedOnAdjustRest = composer.h(mainActivity);
                Object rememberedOnAdjustRest = composer.G();
                if (changedOnAdjustRest || rememberedOnAdjustRest == empty) {
                    rememberedOnAdjustRest = new ActivityActions(mainActivity, 0);
                    composer.Y(rememberedOnAdjustRest);
                }
                Function1 onAdjustRest = (Function1) rememberedOnAdjustRest;
                composer.p(false);
                composer.Q(-1719806183);
                boolean changedOnDisconnect = composer.h(mainActivity);
                Object rememberedOnDisconnect = composer.G();
                if (changedOnDisconnect || rememberedOnDisconnect == empty) {
                    rememberedOnDisconnect = new MainActivityActions(mainActivity, 7);
                    composer.Y(rememberedOnDisconnect);
                }
                Function0 onDisconnect = (Function0) rememberedOnDisconnect;
                composer.p(false);
                WorkoutScreen.RemoteControlPanel(roomState, this.isDarkTheme, onToggleTheme, onOpenSettings, onMainAction, onSkipRest, onReset, onAdjustRest, onDisconnect, composer, 3072);
                composer.p(false);
            } else {
                composer.Q(-1774277634);
                sync.ConnectionState connectionStatus = (sync.ConnectionState) this.connectionState.getValue();
                ConnectionState prefs = (ConnectionState) this.prefs.getValue();
                composer.Q(-1719796289);
                boolean changedOnRoomCodeChange = composer.h(mainActivity);
                Object rememberedOnRoomCodeChange = composer.G();
                if (changedOnRoomCodeChange || rememberedOnRoomCodeChange == empty) {
                    rememberedOnRoomCodeChange = new ActivityActions(mainActivity, 1);
                    composer.Y(rememberedOnRoomCodeChange);
                }
                Function1 onRoomCodeChange = (Function1) rememberedOnRoomCodeChange;
                composer.p(false);
                composer.Q(-1719793930);
                boolean changedOnConnect = composer.h(mainActivity);
                Object rememberedOnConnect = composer.G();
                if (changedOnConnect || rememberedOnConnect == empty) {
                    rememberedOnConnect = new MainActivityActions(mainActivity, 8);
                    composer.Y(rememberedOnConnect);
                }
                Function0 onConnect = (Function0) rememberedOnConnect;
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
                Function0 onScan = (Function0) rememberedRemote;
                composer.p(false);
                composer.Q(-1719785758);
                boolean changedOnRequestBatteryOptimization = composer.h(mainActivity);
                Object rememberedOnRequestBatteryOptimization = composer.G();
                if (changedOnRequestBatteryOptimization || rememberedOnRequestBatteryOptimization == empty) {
                    rememberedOnRequestBatteryOptimization = new MainActivityActions(mainActivity, 3);
                    composer.Y(rememberedOnRequestBatteryOptimization);
                }
                Function0 onRequestBatteryOptimization = (Function0) rememberedOnRequestBatteryOptimization;
                composer.p(false);
                composer.Q(-1719781190);
                boolean changedOnToggleTheme = composer.h(mainActivity);
                Object rememberedOnToggleTheme = composer.G();
                if (changedOnToggleTheme || rememberedOnToggleTheme == empty) {
                    rememberedOnToggleTheme = new MainActivityActions(mainActivity, 9);
                    composer.Y(rememberedOnToggleTheme);
                }
                Function0 onToggleTheme = (Function0) rememberedOnToggleTheme;
                composer.p(false);
                composer.Q(-1719778826);
                Object rememberedOnOpenSettings = composer.G();
                if (rememberedOnOpenSettings == empty) {
                    rememberedOnOpenSettings = new StateSetter(this.showSettings, 8);
                    composer.Y(rememberedOnOpenSettings);
                }
                Function0 onOpenSettings = (Function0) rememberedOnOpenSettings;
                composer.p(false);
                ComponentsKt.connectionScreen(connectionStatus, prefs, this.isDarkTheme, onRoomCodeChange, onConnect, onScan, onRequestBatteryOptimization, onToggleTheme, onOpenSettings, mainActivity.getViewModel().connectionEvents, composer, 100663296);
                composer.p(false);
            }
            composer.p(true);
            composer.Q(-1169307346);
            // The Q before this if and the p(false) after it wrap the condition, so the bracket is
            // emitted whether or not the block shows.
            if ((Boolean) this.showSettings.getValue()) {
                ConnectionState prefs = (ConnectionState) this.prefs.getValue();
                composer.Q(-1169304703);
                boolean changedOnThemeModeChange = composer.h(mainActivity);
                Object rememberedOnThemeModeChange = composer.G();
                if (changedOnThemeModeChange || rememberedOnThemeModeChange == empty) {
                    rememberedOnThemeModeChange = new ActivityActions(mainActivity, 2);
                    composer.Y(rememberedOnThemeModeChange);
                }
                Function1 onThemeModeChange = (Function1) rememberedOnThemeModeChange;
                composer.p(false);
                composer.Q(-1169302171);
                boolean changedOnAutoReconnectChange = composer.h(mainActivity);
                Object rememberedOnAutoReconnectChange = composer.G();
                if (changedOnAutoReconnectChange || rememberedOnAutoReconnectChange == empty) {
                    rememberedOnAutoReconnectChange = new ActivityActions(mainActivity, 3);
                    composer.Y(rememberedOnAutoReconnectChange);
                }
                Function1 onAutoReconnectChange = (Function1) rememberedOnAutoReconnectChange;
                composer.p(false);
                composer.Q(-1169299640);
                boolean changedOnVibrationChange = composer.h(mainActivity);
                Object rememberedOnVibrationChange = composer.G();
                if (changedOnVibrationChange || rememberedOnVibrationChange == empty) {
                    rememberedOnVibrationChange = new ActivityActions(mainActivity, 4);
                    composer.Y(rememberedOnVibrationChange);
                }
                Function1 onVibrationChange = (Function1) rememberedOnVibrationChange;
                composer.p(false);
                composer.Q(-1169296818);
                boolean changedOnRepeatVibrationChange = composer.h(mainActivity);
                Object rememberedOnRepeatVibrationChange = composer.G();
                if (changedOnRepeatVibrationChange || rememberedOnRepeatVibrationChange == empty) {
                    rememberedOnRepeatVibrationChange = new ActivityActions(mainActivity, 5);
                    composer.Y(rememberedOnRepeatVibrationChange);
                }
                Function1 onRepeatVibrationChange = (Function1) rememberedOnRepeatVibrationChange;
                composer.p(false);
                composer.Q(-1169294291);
                boolean changedOnOpenWeb = composer.h(mainActivity);
                Object rememberedOnOpenWeb = composer.G();
                if (changedOnOpenWeb || rememberedOnOpenWeb == empty) {
                    rememberedOnOpenWeb = new MainActivityActions(mainActivity, 10);
                    composer.Y(rememberedOnOpenWeb);
                }
                Function0 onOpenWeb = (Function0) rememberedOnOpenWeb;
                composer.p(false);
                composer.Q(-1169292418);
                // This handler is rebuilt when either activity changes. The updateInfo holder is
                // captured when it is created and is not part of the key.
                boolean changedOnCheckUpdate = composer.h(mainActivity) | composer.h(this.hostActivity);
                Object rememberedOnCheckUpdate = composer.G();
                if (changedOnCheckUpdate || rememberedOnCheckUpdate == empty) {
                    rememberedOnCheckUpdate = new UpdateActions(mainActivity, this.hostActivity, this.updateInfo, 1);
                    composer.Y(rememberedOnCheckUpdate);
                }
                Function0 onCheckUpdate = (Function0) rememberedOnCheckUpdate;
                composer.p(false);
                composer.Q(-1169283003);
                // The same rule applies here: changelogInfo is captured but not keyed.
                boolean changedOnShowChangelog = composer.h(mainActivity) | composer.h(this.hostActivity);
                Object rememberedOnShowChangelog = composer.G();
                if (changedOnShowChangelog || rememberedOnShowChangelog == empty) {
                    rememberedOnShowChangelog = new UpdateActions(mainActivity, this.hostActivity, this.changelogInfo, 0);
                    composer.Y(rememberedOnShowChangelog);
                }
                Function0 onShowChangelog = (Function0) rememberedOnShowChangelog;
                composer.p(false);
                composer.Q(-1169273273);
                boolean changedOnOpenBatteryOptimization = composer.h(mainActivity);
                Object rememberedOnOpenBatteryOptimization = composer.G();
                if (changedOnOpenBatteryOptimization || rememberedOnOpenBatteryOptimization == empty) {
                    rememberedOnOpenBatteryOptimization = new MainActivityActions(mainActivity, 1);
                    composer.Y(rememberedOnOpenBatteryOptimization);
                }
                Function0 onOpenBatteryOptimization = (Function0) rememberedOnOpenBatteryOptimization;
                composer.p(false);
                composer.Q(-1169270600);
                boolean changedOnOpenBatteryManager = composer.h(mainActivity);
                Object rememberedOnOpenBatteryManager = composer.G();
                if (changedOnOpenBatteryManager || rememberedOnOpenBatteryManager == empty) {
                    rememberedOnOpenBatteryManager = new MainActivityActions(mainActivity, 2);
                    composer.Y(rememberedOnOpenBatteryManager);
                }
                Function0 onOpenBatteryManager = (Function0) rememberedOnOpenBatteryManager;
                composer.p(false);
                composer.Q(-1169268645);
                Object rememberedOnClearCache = composer.G();
                if (rememberedOnClearCache == empty) {
                    rememberedOnClearCache = new StateSetter(this.showClearCacheConfirm, 1);
                    composer.Y(rememberedOnClearCache);
                }
                Function0 onClearCache = (Function0) rememberedOnClearCache;
                composer.p(false);
                composer.Q(-1169266764);
                Object rememberedOnAbout = composer.G();
                if (rememberedOnAbout == empty) {
                    rememberedOnAbout = new StateSetter(this.showAbout, 2);
                    composer.Y(rememberedOnAbout);
                }
                Function0 onAbout = (Function0) rememberedOnAbout;
                composer.p(false);
                composer.Q(-1169265032);
                Object rememberedOnDismissSettings = composer.G();
                if (rememberedOnDismissSettings == empty) {
                    rememberedOnDismissSettings = new StateSetter(this.showSettings, 3);
                    composer.Y(rememberedOnDismissSettings);
                }
                Function0 onDismissSettings = (Function0) rememberedOnDismissSettings;
                composer.p(false);
                SettingsScreens.SettingsScreen(prefs, onThemeModeChange, onAutoReconnectChange, onVibrationChange, onRepeatVibrationChange, onOpenWeb, onCheckUpdate, onShowChangelog, onOpenBatteryOptimization, onOpenBatteryManager, onClearCache, onAbout, onDismissSettings, composer, 0, 438);
            }
            composer.p(false);
            // A null update shows nothing. onDismissUpdate stays bound to the first updateInfo
            // holder it saw.
            UpdateInfo update = (UpdateInfo) this.updateInfo.getValue();
            composer.Q(-1169260933);
            if (update != null) {
                composer.Q(-1719724812);
                Object rememberedOnDismissUpdate = composer.G();
                if (rememberedOnDismissUpdate == empty) {
                    rememberedOnDismissUpdate = new StateSetter(this.updateInfo, 4);
                    composer.Y(rememberedOnDismissUpdate);
                }
                Function0 onDismissUpdate = (Function0) rememberedOnDismissUpdate;
                composer.p(false);
                h0.V_2.a(onDismissUpdate, s0.f_2.b(1523748099, new UpdateDialogContent(update, mainActivity, this.updateInfo), composer), null, s0.f_2.b(1251693505, new ScreenContent(this.updateInfo, 0), composer), null, s0.f_2.b(979638911, new UpdateInfoContent(update, 0), composer), s0.f_2.b(843611614, new UpdateInfoContent(update, 1), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
            }
            composer.p(false);
            // The changelog block mirrors the update block above, with its own holder and setter.
            UpdateInfo changelog = (UpdateInfo) this.changelogInfo.getValue();
            composer.Q(-1169212464);
            if (changelog != null) {
                composer.Q(-1719675913);
                Object rememberedOnDismissChangelog = composer.G();
                if (rememberedOnDismissChangelog == empty) {
                    rememberedOnDismissChangelog = new StateSetter(this.changelogInfo, 5);
                    composer.Y(rememberedOnDismissChangelog);
                }
                Function0 onDismissChangelog = (Function0) rememberedOnDismissChangelog;
                composer.p(false);
                h0.V_2.a(onDismissChangelog, s0.f_2.b(689982060, new ScreenContent(this.changelogInfo, 1), composer), null, null, null, ComposableSingletons.contentLambda2, s0.f_2.b(-86151033, new UpdateInfoContent(changelog, 2), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526, 0, 16284);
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
                Object rememberedOnDismissAbout = composer.G();
                if (rememberedOnDismissAbout == empty) {
                    rememberedOnDismissAbout = new StateSetter(this.showAbout, 6);
                    composer.Y(rememberedOnDismissAbout);
                }
                Function0 onDismissAbout = (Function0) rememberedOnDismissAbout;
                composer.p(false);
                // The version string is handed to case 2 of RemoteScreenContent, which appends it
                // to its text.
                h0.V_2.a(onDismissAbout, s0.f_2.b(733270824, new ScreenContent(this.showAbout, 2), composer), null, null, null, ComposableSingletons.contentLambda4, s0.f_2.b(-1069027731, new RemoteScreenContent(2, this.version), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526, 0, 16284);
            }
            composer.p(false);
            composer.Q(-1169123174);
            if ((Boolean) this.showClearCacheConfirm.getValue()) {
                composer.Q(-1169121028);
                Object rememberedOnDismissClearCache = composer.G();
                if (rememberedOnDismissClearCache == empty) {
                    rememberedOnDismissClearCache = new StateSetter(this.showClearCacheConfirm, 7);
                    composer.Y(rememberedOnDismissClearCache);
                }
                Function0 onDismissClearCache = (Function0) rememberedOnDismissClearCache;
                composer.p(false);
                // The clear-cache block reuses the showClearCacheConfirm holder both for its setter
                // and for its content.
                h0.V_2.a(onDismissClearCache, s0.f_2.b(-249722553, new UpdateDialogContent(mainActivity, this.hostActivity, this.showClearCacheConfirm, 1), composer), null, s0.f_2.b(-970641975, new ScreenContent(this.showClearCacheConfirm, 3), composer), null, ComposableSingletons.contentLambda0, ComposableSingletons.contentLambda1, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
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
