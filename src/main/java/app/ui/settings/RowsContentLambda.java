/*
 * Wraps one SettingsScreen call as a two-argument function that takes a composer and an ignored
 * int. The constructor stores prefs, four one-argument handlers, eight no-argument handlers and
 * two changed-bits words. invoke converts the two words to flags, forwards everything in the same
 * order and returns Unit.
 */
package app.ui.settings;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.model.ConnectionState;
import app.settings.ui.SettingsScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of one SettingsScreen call so the same call can be made again later
 * with only a composer supplied.
 */
public final class RowsContentLambda implements Function2 {
    /**
     * Two changed-bits words are kept because SettingsScreen takes two flag ints after the
     * composer; changedBits feeds the first and changedBits1 the second.
     */
    public final int changedBits;
    public final int changedBits1;
    public final Function0 onOpenWeb;
    public final Function0 onCheckUpdate;
    public final Function0 onShowChangelog;
    public final Function0 onOpenBatteryOptimization;
    public final Function0 onOpenBatteryManager;
    public final Function0 onClearCache;
    public final Function0 onAbout;
    public final Function0 onDismiss;
    public final Function1 onThemeModeChange;
    public final Function1 onAutoReconnectChange;
    public final Function1 onVibrationChange;
    public final Function1 onRepeatVibrationChange;
    /**
     * The settings snapshot handed to SettingsScreen as its first argument; its type is
     * app.model.ConnectionState, not the sync one.
     */
    public final ConnectionState prefs;

    /**
     * Constructor parameters follow SettingsScreen's argument order, with the two flag words last.
     * The fields are declared in a different order, so a new argument must be added to the
     * constructor, the field list and the call alike.
     */
    public RowsContentLambda(ConnectionState prefs, Function1 onThemeModeChange, Function1 onAutoReconnectChange, Function1 onVibrationChange, Function1 onRepeatVibrationChange, Function0 onOpenWeb, Function0 onCheckUpdate, Function0 onShowChangelog, Function0 onOpenBatteryOptimization, Function0 onOpenBatteryManager, Function0 onClearCache, Function0 onAbout, Function0 onDismiss, int changedBits, int changedBits1) {
        this.prefs = prefs;
        this.onThemeModeChange = onThemeModeChange;
        this.onAutoReconnectChange = onAutoReconnectChange;
        this.onVibrationChange = onVibrationChange;
        this.onRepeatVibrationChange = onRepeatVibrationChange;
        this.onOpenWeb = onOpenWeb;
        this.onCheckUpdate = onCheckUpdate;
        this.onShowChangelog = onShowChangelog;
        this.onOpenBatteryOptimization = onOpenBatteryOptimization;
        this.onOpenBatteryManager = onOpenBatteryManager;
        this.onClearCache = onClearCache;
        this.onAbout = onAbout;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The first argument must be a ComposerImpl; any other type makes this cast throw
        // ClassCastException.
        ComposerImpl composer = (ComposerImpl) composerObj;
        // Only changedBits gets bit 0 forced on; changedBits1 goes to S as stored. The incoming int
        // is ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits1);
        // Arguments must keep SettingsScreen's order: prefs, the four Function1 handlers, then
        // the eight Function0 handlers.
        SettingsScreens.SettingsScreen(this.prefs, this.onThemeModeChange, this.onAutoReconnectChange, this.onVibrationChange, this.onRepeatVibrationChange, this.onOpenWeb, this.onCheckUpdate, this.onShowChangelog, this.onOpenBatteryOptimization, this.onOpenBatteryManager, this.onClearCache, this.onAbout, this.onDismiss, composer, changed, changed1);
        // Returns Unit; the function's result carries no data.
        return Unit.INSTANCE;
    }
}
