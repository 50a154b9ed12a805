/*
 * Builds the main screen as a Compose content lambda. A full-size box holds either the remote
 * control panel, when connectionState reads CONNECTED, or the connection screen. After the box
 * come conditional overlays: the settings screen, update and changelog dialogs, a
 * download-progress dialog, an about dialog and a clear-cache confirmation. Snapshot holders
 * passed to the constructor are read during composition, so writes to them recompose this lambda;
 * the same holders are handed to StateSetter, UpdateActions and the dialog content objects.
 * Download progress comes from the activity's MutableStateFlow, collected into remembered state by
 * a launched effect. Callbacks are cached in the composer's slot table so that recomposition
 * reuses them.
 */
package app.download;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.CollectAsStateProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProduceStateEffect;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.callbacks.DialogCallbacks;
import app.model.ConnectionState;
import app.remote.RemoteActions;
import app.settings.ui.ComponentsKt;
import app.settings.ui.SettingsScreens;
import app.ui.settings.WorkoutScreen;

import com.cytenex.workoutremote.MainActivity;
import com.cytenex.workoutremote.data.UpdateInfo;

import helpers.CodeUtils;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import sync.RoomState;

/**
 * Implements the two-argument content lambda shape: the first argument is the composer and the
 * second a boxed int of change flags. Everything the content reads comes from the final fields set
 * by the constructor.
 */
public final class MainScreenContent implements Function2 {
    public final MainActivity activity;
    /**
     * Only the callbacks built from both activities use hostActivity (RemoteActions, the two
     * UpdateActions and the clear-cache UpdateDialogContent), and those include it in their change
     * check next to activity.
     */
    public final MainActivity hostActivity;
    /**
     * This is a plain captured boolean, not a state holder, so a different theme value only
     * reaches the screens through a new instance of this class.
     */
    public final boolean isDarkTheme;
    /**
     * Its value is cast to sync.ConnectionState, and comparing it with CONNECTED decides which
     * screen goes inside the box.
     */
    public final SnapshotMutableStateImpl connectionState;
    public final SnapshotMutableStateImpl roomState;
    public final SnapshotMutableStateImpl showSettings;
    /**
     * Despite its name this holder is read as app.model.ConnectionState, a different type from the
     * sync.ConnectionState in connectionState, and it feeds both the connection screen and the
     * settings screen.
     */
    public final SnapshotMutableStateImpl prefs;
    /**
     * A null value means no update dialog, and any non-null UpdateInfo is shown by the dialog near
     * the end of invoke.
     */
    public final SnapshotMutableStateImpl updateInfo;
    public final SnapshotMutableStateImpl changelogInfo;
    /**
     * This holder and showAbout are unboxed with a (Boolean) cast when read, so they must hold a
     * non-null Boolean or the read throws NullPointerException.
     */
    public final SnapshotMutableStateImpl showClearCacheConfirm;
    public final SnapshotMutableStateImpl showAbout;
    /**
     * Reaches the about dialog text through RemoteScreenContent case 2.
     */
    public final String version;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The cast requires the runtime composer to be a ComposerImpl; the fields inserting and
        // compoundKeyHash used below exist only on that type.
        ComposerImpl composer = (ComposerImpl) composerObj;
        // This uses the same guard as RemoteScreenContent: the body is bypassed only when the low
        // two bits equal 2 and composer.getSkipping() is true.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            // When skipped, nothing is read from the holders, so the UI composed last time stays
            // as it is.
            composer.skipToGroupEnd();
        } else {
            FillElement fillElement = SizeKt.FillWholeMaxSize;
            // The measure policy aligns children to TopStart, and the false argument turns off
            // passing minimum constraints down to them.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false);
            // The key hash and the local map are captured before the node is opened, so they
            // describe this call site rather than the node's contents.
            int keyHash = composer.compoundKeyHash;
            PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillElement);
            // startReusableNode() is paired with the endNode() further down, and both status branches are emitted
            // inside that pair.
            composer.startReusableNode();
            // inserting is true on the first composition of this slot, which creates a new layout
            // node; later compositions reuse the node already in the tree.
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor);
            } else {
                composer.useNode();
            }
            // Measure policy and composition locals are applied to the node before the key hash
            // and the modifier, in the same order as the other layout nodes in these files.
            Updater.set(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer);
            Updater.set(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer);
            // When inserting is clear and the stored value already equals keyHash, this call is not
            // made.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CodeUtils.rememberAndApply(keyHash, composer, keyHash, ComposeUiNode.SetCompositeKeyHash);
            }
            Updater.set(ComposeUiNode.SetModifier, materialized, composer);
            // Reading the holder subscribes this composition to it, so a status change recomposes
            // and switches branches.
            sync.ConnectionState status = (sync.ConnectionState) this.connectionState.getValue();
            sync.ConnectionState connected = sync.ConnectionState.CONNECTED;
            // Composer.Empty is the value rememberedValue() returns for a slot that was never
            // written; the handlers below test for it to detect a first composition.
            Object empty = Composer.Empty;
            MainActivity mainActivity = this.activity;
            // Each handler below follows one rule: it is rebuilt only when its keyed object
            // changed or its slot reads `empty`. Every startReplaceGroup(...) is closed by endReplaceGroup() before the
            // next one opens, so adding a handler means adding both calls.
            if (status == connected) {
                // The two branches open groups with different keys, so switching from one to the
                // other replaces the slot contents instead of trying to reuse slots laid out for
                // the other screen.
                composer.startReplaceGroup(-1774947699);
                // roomState is read only in this branch, so changes to it recompose only while
                // connected.
                RoomState roomState = (RoomState) this.roomState.getValue();
                composer.startReplaceGroup(-1719819430);
                // changedInstance compares the activity with the value stored in its own slot by
                // identity and stores the new value, so it uses a slot before rememberedValue
                // reads the next. The call order inside each group must stay as written.
                boolean changedOnToggleTheme = composer.changedInstance(mainActivity);
                Object rememberedOnToggleTheme = composer.rememberedValue();
                if (changedOnToggleTheme || rememberedOnToggleTheme == empty) {
                    rememberedOnToggleTheme = new MainActivityActions(mainActivity, 0);
                    composer.updateRememberedValue(rememberedOnToggleTheme);
                }
                Function0 onToggleTheme = (Function0) rememberedOnToggleTheme;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1719817066);
                Object rememberedOnOpenSettings = composer.rememberedValue();
                // There is no change check here. The setter is created once and stays bound to the
                // showSettings holder it first received, even if a different holder is passed
                // later.
                if (rememberedOnOpenSettings == empty) {
                    // This StateSetter uses index 0, while the connection branch passes a
                    // StateSetter with index 8 as its onOpenSettings, so the two are separate
                    // cached objects.
                    rememberedOnOpenSettings = new StateSetter(this.showSettings, 0);
                    composer.updateRememberedValue(rememberedOnOpenSettings);
                }
                Function0 onOpenSettings = (Function0) rememberedOnOpenSettings;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1719814887);
                boolean changedOnMainAction = composer.changedInstance(mainActivity);
                Object rememberedOnMainAction = composer.rememberedValue();
                if (changedOnMainAction || rememberedOnMainAction == empty) {
                    rememberedOnMainAction = new MainActivityActions(mainActivity, 4);
                    composer.updateRememberedValue(rememberedOnMainAction);
                }
                Function0 onMainAction = (Function0) rememberedOnMainAction;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1719812681);
                boolean changedOnSkipRest = composer.changedInstance(mainActivity);
                Object rememberedOnSkipRest = composer.rememberedValue();
                if (changedOnSkipRest || rememberedOnSkipRest == empty) {
                    rememberedOnSkipRest = new MainActivityActions(mainActivity, 5);
                    composer.updateRememberedValue(rememberedOnSkipRest);
                }
                Function0 onSkipRest = (Function0) rememberedOnSkipRest;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1719810636);
                boolean changedOnReset = composer.changedInstance(mainActivity);
                Object rememberedOnReset = composer.rememberedValue();
                if (changedOnReset || rememberedOnReset == empty) {
                    rememberedOnReset = new MainActivityActions(mainActivity, 6);
                    composer.updateRememberedValue(rememberedOnReset);
                }
                Function0 onReset = (Function0) rememberedOnReset;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1719808517);
                boolean changedOnAdjustRest = composer.changedInstance(mainActivity);
                Object rememberedOnAdjustRest = composer.rememberedValue();
                if (changedOnAdjustRest || rememberedOnAdjustRest == empty) {
                    // ActivityActions instances are cast to Function1 and handed over as
                    // one-argument callbacks, unlike the zero-argument MainActivityActions.
                    rememberedOnAdjustRest = new ActivityActions(mainActivity, 0);
                    composer.updateRememberedValue(rememberedOnAdjustRest);
                }
                Function1 onAdjustRest = (Function1) rememberedOnAdjustRest;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1719806183);
                boolean changedOnDisconnect = composer.changedInstance(mainActivity);
                Object rememberedOnDisconnect = composer.rememberedValue();
                if (changedOnDisconnect || rememberedOnDisconnect == empty) {
                    rememberedOnDisconnect = new MainActivityActions(mainActivity, 7);
                    composer.updateRememberedValue(rememberedOnDisconnect);
                }
                Function0 onDisconnect = (Function0) rememberedOnDisconnect;
                composer.endReplaceGroup();
                // The callbacks are passed in the order the panel declares them, so reordering
                // these arguments changes which action each control gets.
                WorkoutScreen.RemoteControlPanel(roomState, this.isDarkTheme, onToggleTheme, onOpenSettings, onMainAction, onSkipRest, onReset, onAdjustRest, onDisconnect, composer, 3072);
                // Closes the connected-branch group opened before the handlers, so the group count
                // matches the else branch.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1774277634);
                // The holder is read again rather than reusing status. Composition runs inside one
                // snapshot, so this equals status and connectionScreen gets only non-CONNECTED
                // values.
                sync.ConnectionState connectionStatus = (sync.ConnectionState) this.connectionState.getValue();
                ConnectionState prefs = (ConnectionState) this.prefs.getValue();
                composer.startReplaceGroup(-1719796289);
                boolean changedOnRoomCodeChange = composer.changedInstance(mainActivity);
                Object rememberedOnRoomCodeChange = composer.rememberedValue();
                if (changedOnRoomCodeChange || rememberedOnRoomCodeChange == empty) {
                    rememberedOnRoomCodeChange = new ActivityActions(mainActivity, 1);
                    composer.updateRememberedValue(rememberedOnRoomCodeChange);
                }
                Function1 onRoomCodeChange = (Function1) rememberedOnRoomCodeChange;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1719793930);
                boolean changedOnConnect = composer.changedInstance(mainActivity);
                Object rememberedOnConnect = composer.rememberedValue();
                if (changedOnConnect || rememberedOnConnect == empty) {
                    rememberedOnConnect = new MainActivityActions(mainActivity, 8);
                    composer.updateRememberedValue(rememberedOnConnect);
                }
                Function0 onConnect = (Function0) rememberedOnConnect;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1719791839);
                // The `|` is non-short-circuit, so changedInstance runs for both activities on every call.
                // Switching it to `||` would skip the second check whenever the first reports a
                // change.
                boolean changedRemote = composer.changedInstance(mainActivity) | composer.changedInstance(this.hostActivity);
                Object rememberedRemote = composer.rememberedValue();
                if (changedRemote || rememberedRemote == empty) {
                    rememberedRemote = new RemoteActions(mainActivity, 1, this.hostActivity);
                    composer.updateRememberedValue(rememberedRemote);
                }
                Function0 onScan = (Function0) rememberedRemote;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1719785758);
                boolean changedOnRequestBatteryOptimization = composer.changedInstance(mainActivity);
                Object rememberedOnRequestBatteryOptimization = composer.rememberedValue();
                if (changedOnRequestBatteryOptimization || rememberedOnRequestBatteryOptimization == empty) {
                    rememberedOnRequestBatteryOptimization = new MainActivityActions(mainActivity, 3);
                    composer.updateRememberedValue(rememberedOnRequestBatteryOptimization);
                }
                Function0 onRequestBatteryOptimization = (Function0) rememberedOnRequestBatteryOptimization;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1719781190);
                // This onToggleTheme is MainActivityActions index 9, a different cached object
                // from the index-0 handler given to the connected panel.
                boolean changedOnToggleTheme = composer.changedInstance(mainActivity);
                Object rememberedOnToggleTheme = composer.rememberedValue();
                if (changedOnToggleTheme || rememberedOnToggleTheme == empty) {
                    rememberedOnToggleTheme = new MainActivityActions(mainActivity, 9);
                    composer.updateRememberedValue(rememberedOnToggleTheme);
                }
                Function0 onToggleTheme = (Function0) rememberedOnToggleTheme;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1719778826);
                Object rememberedOnOpenSettings = composer.rememberedValue();
                if (rememberedOnOpenSettings == empty) {
                    rememberedOnOpenSettings = new StateSetter(this.showSettings, 8);
                    composer.updateRememberedValue(rememberedOnOpenSettings);
                }
                Function0 onOpenSettings = (Function0) rememberedOnOpenSettings;
                composer.endReplaceGroup();
                // connectionEvents is read from the activity's view model on every composition and
                // is not remembered here.
                ComponentsKt.connectionScreen(connectionStatus, prefs, this.isDarkTheme, onRoomCodeChange, onConnect, onScan, onRequestBatteryOptimization, onToggleTheme, onOpenSettings, mainActivity.getViewModel().connectionEvents, composer, 100663296);
                composer.endReplaceGroup();
            }
            // Closes the box node, so the overlays composed after this point are siblings of the
            // box rather than its children.
            composer.endNode();
            composer.startReplaceGroup(-1169307346);
            // The startReplaceGroup before this if and the endReplaceGroup() after it wrap the condition, so the bracket is
            // emitted whether or not the block shows.
            if ((Boolean) this.showSettings.getValue()) {
                // prefs is read again inside the settings block, so this read only subscribes
                // while settings is shown.
                ConnectionState prefs = (ConnectionState) this.prefs.getValue();
                composer.startReplaceGroup(-1169304703);
                boolean changedOnThemeModeChange = composer.changedInstance(mainActivity);
                Object rememberedOnThemeModeChange = composer.rememberedValue();
                if (changedOnThemeModeChange || rememberedOnThemeModeChange == empty) {
                    rememberedOnThemeModeChange = new ActivityActions(mainActivity, 2);
                    composer.updateRememberedValue(rememberedOnThemeModeChange);
                }
                Function1 onThemeModeChange = (Function1) rememberedOnThemeModeChange;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1169302171);
                boolean changedOnAutoReconnectChange = composer.changedInstance(mainActivity);
                Object rememberedOnAutoReconnectChange = composer.rememberedValue();
                if (changedOnAutoReconnectChange || rememberedOnAutoReconnectChange == empty) {
                    rememberedOnAutoReconnectChange = new ActivityActions(mainActivity, 3);
                    composer.updateRememberedValue(rememberedOnAutoReconnectChange);
                }
                Function1 onAutoReconnectChange = (Function1) rememberedOnAutoReconnectChange;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1169299640);
                boolean changedOnVibrationChange = composer.changedInstance(mainActivity);
                Object rememberedOnVibrationChange = composer.rememberedValue();
                if (changedOnVibrationChange || rememberedOnVibrationChange == empty) {
                    rememberedOnVibrationChange = new ActivityActions(mainActivity, 4);
                    composer.updateRememberedValue(rememberedOnVibrationChange);
                }
                Function1 onVibrationChange = (Function1) rememberedOnVibrationChange;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1169296818);
                boolean changedOnRepeatVibrationChange = composer.changedInstance(mainActivity);
                Object rememberedOnRepeatVibrationChange = composer.rememberedValue();
                if (changedOnRepeatVibrationChange || rememberedOnRepeatVibrationChange == empty) {
                    rememberedOnRepeatVibrationChange = new ActivityActions(mainActivity, 5);
                    composer.updateRememberedValue(rememberedOnRepeatVibrationChange);
                }
                Function1 onRepeatVibrationChange = (Function1) rememberedOnRepeatVibrationChange;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1169294291);
                boolean changedOnOpenWeb = composer.changedInstance(mainActivity);
                Object rememberedOnOpenWeb = composer.rememberedValue();
                if (changedOnOpenWeb || rememberedOnOpenWeb == empty) {
                    rememberedOnOpenWeb = new MainActivityActions(mainActivity, 10);
                    composer.updateRememberedValue(rememberedOnOpenWeb);
                }
                Function0 onOpenWeb = (Function0) rememberedOnOpenWeb;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1169292418);
                // UpdateActions index 1 captures the updateInfo holder, but only the two
                // activities are checked, so a different holder alone does not rebuild it.
                boolean changedOnCheckUpdate = composer.changedInstance(mainActivity) | composer.changedInstance(this.hostActivity);
                Object rememberedOnCheckUpdate = composer.rememberedValue();
                if (changedOnCheckUpdate || rememberedOnCheckUpdate == empty) {
                    rememberedOnCheckUpdate = new UpdateActions(mainActivity, this.hostActivity, this.updateInfo, 1);
                    composer.updateRememberedValue(rememberedOnCheckUpdate);
                }
                Function0 onCheckUpdate = (Function0) rememberedOnCheckUpdate;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1169283003);
                // The same rule applies here: changelogInfo is captured but not keyed.
                boolean changedOnShowChangelog = composer.changedInstance(mainActivity) | composer.changedInstance(this.hostActivity);
                Object rememberedOnShowChangelog = composer.rememberedValue();
                if (changedOnShowChangelog || rememberedOnShowChangelog == empty) {
                    rememberedOnShowChangelog = new UpdateActions(mainActivity, this.hostActivity, this.changelogInfo, 0);
                    composer.updateRememberedValue(rememberedOnShowChangelog);
                }
                Function0 onShowChangelog = (Function0) rememberedOnShowChangelog;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1169273273);
                boolean changedOnOpenBatteryOptimization = composer.changedInstance(mainActivity);
                Object rememberedOnOpenBatteryOptimization = composer.rememberedValue();
                if (changedOnOpenBatteryOptimization || rememberedOnOpenBatteryOptimization == empty) {
                    rememberedOnOpenBatteryOptimization = new MainActivityActions(mainActivity, 1);
                    composer.updateRememberedValue(rememberedOnOpenBatteryOptimization);
                }
                Function0 onOpenBatteryOptimization = (Function0) rememberedOnOpenBatteryOptimization;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1169270600);
                boolean changedOnOpenBatteryManager = composer.changedInstance(mainActivity);
                Object rememberedOnOpenBatteryManager = composer.rememberedValue();
                if (changedOnOpenBatteryManager || rememberedOnOpenBatteryManager == empty) {
                    rememberedOnOpenBatteryManager = new MainActivityActions(mainActivity, 2);
                    composer.updateRememberedValue(rememberedOnOpenBatteryManager);
                }
                Function0 onOpenBatteryManager = (Function0) rememberedOnOpenBatteryManager;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1169268645);
                Object rememberedOnClearCache = composer.rememberedValue();
                if (rememberedOnClearCache == empty) {
                    rememberedOnClearCache = new StateSetter(this.showClearCacheConfirm, 1);
                    composer.updateRememberedValue(rememberedOnClearCache);
                }
                Function0 onClearCache = (Function0) rememberedOnClearCache;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1169266764);
                Object rememberedOnAbout = composer.rememberedValue();
                if (rememberedOnAbout == empty) {
                    rememberedOnAbout = new StateSetter(this.showAbout, 2);
                    composer.updateRememberedValue(rememberedOnAbout);
                }
                Function0 onAbout = (Function0) rememberedOnAbout;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1169265032);
                Object rememberedOnDismissSettings = composer.rememberedValue();
                if (rememberedOnDismissSettings == empty) {
                    rememberedOnDismissSettings = new StateSetter(this.showSettings, 3);
                    composer.updateRememberedValue(rememberedOnDismissSettings);
                }
                Function0 onDismissSettings = (Function0) rememberedOnDismissSettings;
                composer.endReplaceGroup();
                // The settings screen gets the 13 callbacks in its declared order; onClearCache
                // and onAbout only flip their holders and open the dialogs further down.
                SettingsScreens.SettingsScreen(prefs, onThemeModeChange, onAutoReconnectChange, onVibrationChange, onRepeatVibrationChange, onOpenWeb, onCheckUpdate, onShowChangelog, onOpenBatteryOptimization, onOpenBatteryManager, onClearCache, onAbout, onDismissSettings, composer, 0, 438);
            }
            composer.endReplaceGroup();
            // A null update shows nothing. onDismissUpdate stays bound to the first updateInfo
            // holder it saw.
            UpdateInfo update = (UpdateInfo) this.updateInfo.getValue();
            composer.startReplaceGroup(-1169260933);
            // The dialog appears for any non-null UpdateInfo and disappears once the holder reads
            // null again.
            if (update != null) {
                composer.startReplaceGroup(-1719724812);
                Object rememberedOnDismissUpdate = composer.rememberedValue();
                if (rememberedOnDismissUpdate == empty) {
                    rememberedOnDismissUpdate = new StateSetter(this.updateInfo, 4);
                    composer.updateRememberedValue(rememberedOnDismissUpdate);
                }
                Function0 onDismissUpdate = (Function0) rememberedOnDismissUpdate;
                composer.endReplaceGroup();
                // The Material3 AlertDialog takes its arguments in order: dismiss request, confirm
                // button, modifier, dismiss button, icon, title and text. Here the confirm button
                // is UpdateDialogContent, the dismiss button ScreenContent index 0, the title
                // UpdateInfoContent index 0 and the text index 1. The null, 0L and 0.0f arguments
                // are marked as defaults by the last mask, so the library applies its own values.
                // rememberComposableLambda keeps one lambda object per key and swaps in the fresh
                // block each composition.
                AlertDialogKt.AlertDialog(onDismissUpdate, ComposableLambdaKt.rememberComposableLambda(1523748099, new UpdateDialogContent(update, mainActivity, this.updateInfo), composer), null, ComposableLambdaKt.rememberComposableLambda(1251693505, new ScreenContent(this.updateInfo, 0), composer), null, ComposableLambdaKt.rememberComposableLambda(979638911, new UpdateInfoContent(update, 0), composer), ComposableLambdaKt.rememberComposableLambda(843611614, new UpdateInfoContent(update, 1), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
            }
            composer.endReplaceGroup();
            // The changelog block mirrors the update block above, with its own holder and setter.
            UpdateInfo changelog = (UpdateInfo) this.changelogInfo.getValue();
            composer.startReplaceGroup(-1169212464);
            if (changelog != null) {
                composer.startReplaceGroup(-1719675913);
                Object rememberedOnDismissChangelog = composer.rememberedValue();
                if (rememberedOnDismissChangelog == empty) {
                    rememberedOnDismissChangelog = new StateSetter(this.changelogInfo, 5);
                    composer.updateRememberedValue(rememberedOnDismissChangelog);
                }
                Function0 onDismissChangelog = (Function0) rememberedOnDismissChangelog;
                composer.endReplaceGroup();
                // Unlike the update dialog, this one passes no dismiss button and takes its title
                // from the static ComposableSingletons.contentLambda2; only the confirm button and
                // the text depend on the changelog.
                AlertDialogKt.AlertDialog(onDismissChangelog, ComposableLambdaKt.rememberComposableLambda(689982060, new ScreenContent(this.changelogInfo, 1), composer), null, null, null, ComposableSingletons.contentLambda2, ComposableLambdaKt.rememberComposableLambda(-86151033, new UpdateInfoContent(changelog, 2), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526, 0, 16284);
            }
            composer.endReplaceGroup();
            // Collect the activity's flow into composition state
            MutableStateFlow downloadProgress = mainActivity.downloadProgress;
            // Together with the lines that follow, this repeats what collectAsState does with an
            // empty coroutine context: a remembered producer, a remembered state and a keyed
            // launched effect.
            EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
            // The flow's current value seeds the state, so the first frame already shows any
            // download in progress without waiting for the collector.
            Object initialValue = downloadProgress.getValue();
            // Replacing the activity's flow with another instance yields a new producer, which in
            // turn restarts the effect below.
            boolean changedCollector = composer.changedInstance(context) | composer.changedInstance(downloadProgress);
            Object rememberedCollector = composer.rememberedValue();
            if (changedCollector || rememberedCollector == empty) {
                rememberedCollector = new CollectAsStateProducer(context, downloadProgress, null);
                composer.updateRememberedValue(rememberedCollector);
            }
            Function2 collector = (Function2) rememberedCollector;
            Object rememberedState = composer.rememberedValue();
            // The holder is created once and is not keyed on downloadProgress or context.
            if (rememberedState == empty) {
                // With the structural policy, a write that equals the current value by equals()
                // does not invalidate readers, so repeated identical progress values cause no
                // recomposition.
                rememberedState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotMutationPolicy.Structural);
                composer.updateRememberedValue(rememberedState);
            }
            SnapshotMutableStateImpl collectedState = (SnapshotMutableStateImpl) rememberedState;
            // The effect is rebuilt only when the collector instance changes, and that instance
            // follows context and downloadProgress.
            boolean changedEffect = composer.changedInstance(collector);
            Object rememberedEffect = composer.rememberedValue();
            if (changedEffect || rememberedEffect == empty) {
                rememberedEffect = new ProduceStateEffect(collector, collectedState, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            // The coroutine is cancelled and relaunched whenever downloadProgress or context
            // changes between compositions; otherwise it keeps running across recompositions.
            EffectsKt.LaunchedEffect(downloadProgress, context, (Function2) rememberedEffect, composer);
            // A null flow value hides the dialog; any Float shows it, and RemoteScreenContent case
            // 1 turns it into a bar and a percentage.
            Float progress = (Float) collectedState.getValue();
            composer.startReplaceGroup(-1169175587);
            if (progress != null) {
                composer.startReplaceGroup(-1169173629);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    // DialogCallbacks index 5 has no keys, so one instance serves for as long as
                    // this slot exists.
                    rememberedDismiss = new DialogCallbacks(5);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 dismissAction = (Function0) rememberedDismiss;
                composer.endReplaceGroup();
                // The confirm button is RemoteScreenContent case 0 on the activity, and the text
                // is case 1 on the current progress value, rebuilt each composition and placed
                // into the remembered lambda.
                AlertDialogKt.AlertDialog(dismissAction, ComposableLambdaKt.rememberComposableLambda(1716264201, new RemoteScreenContent(0, mainActivity), composer), null, null, null, ComposableSingletons.contentLambda3, ComposableLambdaKt.rememberComposableLambda(-86034354, new RemoteScreenContent(1, progress), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526, 0, 16284);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1169142893);
            // Unlike the update and changelog dialogs, the about and clear-cache dialogs are
            // driven by Boolean flags rather than by nullable data.
            if ((Boolean) this.showAbout.getValue()) {
                composer.startReplaceGroup(-1169140747);
                Object rememberedOnDismissAbout = composer.rememberedValue();
                if (rememberedOnDismissAbout == empty) {
                    rememberedOnDismissAbout = new StateSetter(this.showAbout, 6);
                    composer.updateRememberedValue(rememberedOnDismissAbout);
                }
                Function0 onDismissAbout = (Function0) rememberedOnDismissAbout;
                composer.endReplaceGroup();
                // The text shows the version through RemoteScreenContent case 2, and the title is
                // the static ComposableSingletons.contentLambda4.
                AlertDialogKt.AlertDialog(onDismissAbout, ComposableLambdaKt.rememberComposableLambda(733270824, new ScreenContent(this.showAbout, 2), composer), null, null, null, ComposableSingletons.contentLambda4, ComposableLambdaKt.rememberComposableLambda(-1069027731, new RemoteScreenContent(2, this.version), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526, 0, 16284);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1169123174);
            if ((Boolean) this.showClearCacheConfirm.getValue()) {
                composer.startReplaceGroup(-1169121028);
                Object rememberedOnDismissClearCache = composer.rememberedValue();
                if (rememberedOnDismissClearCache == empty) {
                    rememberedOnDismissClearCache = new StateSetter(this.showClearCacheConfirm, 7);
                    composer.updateRememberedValue(rememberedOnDismissClearCache);
                }
                Function0 onDismissClearCache = (Function0) rememberedOnDismissClearCache;
                composer.endReplaceGroup();
                // The clear-cache block reuses the showClearCacheConfirm holder both for its setter
                // and for its content.
                AlertDialogKt.AlertDialog(onDismissClearCache, ComposableLambdaKt.rememberComposableLambda(-249722553, new UpdateDialogContent(mainActivity, this.hostActivity, this.showClearCacheConfirm, 1), composer), null, ComposableLambdaKt.rememberComposableLambda(-970641975, new ScreenContent(this.showClearCacheConfirm, 3), composer), null, ComposableSingletons.contentLambda0, ComposableSingletons.contentLambda1, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
            }
            // Each conditional overlay sits in its own replace group, opened before its if and
            // closed after it, so one overlay appearing or vanishing does not shift the slots of
            // the others.
            composer.endReplaceGroup();
        }
        // The lambda always returns Unit, whether the body ran or was skipped.
        return Unit.INSTANCE;
    }

    /**
     * Argument order matters. The first MainActivity becomes activity and the second becomes
     * hostActivity.
     */
    public MainScreenContent(MainActivity activity, MainActivity hostActivity, boolean isDarkTheme, SnapshotMutableStateImpl connectionState, SnapshotMutableStateImpl roomState, SnapshotMutableStateImpl showSettings, SnapshotMutableStateImpl prefs, SnapshotMutableStateImpl updateInfo, SnapshotMutableStateImpl changelogInfo, SnapshotMutableStateImpl showClearCacheConfirm, SnapshotMutableStateImpl showAbout, String version) {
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
