/*
 * Stores one connectionScreen call's arguments: two state objects, a dark-theme flag, six handlers
 * and an events Flow, together with a changed-bits word. invoke sets bit 0 of that word, runs it
 * through updateChangedFlags and forwards all stored values in constructor order.
 */
package app.ui.settings;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.model.ConnectionState;
import app.settings.ui.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

/**
 * Captures one connectionScreen call, including events, so it can be repeated with only a new
 * composer.
 */
public final class StatusContentLambda implements Function2 {
    /**
     * Two different ConnectionState types are held: prefs is app.model.ConnectionState, while
     * connectionState is sync.ConnectionState, so the second needs its fully qualified name.
     */
    public final ConnectionState prefs;
    public final sync.ConnectionState connectionState;
    public final boolean isDarkTheme;
    public final Function1 onRoomCodeChange;
    public final Function0 onConnect;
    public final Function0 onScan;
    public final Function0 onRequestBatteryOptimization;
    public final Function0 onToggleTheme;
    public final Flow events;
    public final Function0 onOpenSettings;
    public final int changedBits;

    /**
     * connectionState comes before prefs here, matching connectionScreen, even though prefs is
     * declared first among the fields.
     */
    public StatusContentLambda(sync.ConnectionState connectionState, ConnectionState prefs, boolean isDarkTheme, Function1 onRoomCodeChange, Function0 onConnect, Function0 onScan, Function0 onRequestBatteryOptimization, Function0 onToggleTheme, Function0 onOpenSettings, Flow events, int changedBits) {
        this.connectionState = connectionState;
        this.prefs = prefs;
        this.isDarkTheme = isDarkTheme;
        this.onRoomCodeChange = onRoomCodeChange;
        this.onConnect = onConnect;
        this.onScan = onScan;
        this.onRequestBatteryOptimization = onRequestBatteryOptimization;
        this.onToggleTheme = onToggleTheme;
        this.onOpenSettings = onOpenSettings;
        this.events = events;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ComposerImpl composer = (ComposerImpl) composerObj;
        // The incoming int argument is ignored; only the stored word drives the flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ComponentsKt.connectionScreen(this.connectionState, this.prefs, this.isDarkTheme, this.onRoomCodeChange, this.onConnect, this.onScan, this.onRequestBatteryOptimization, this.onToggleTheme, this.onOpenSettings, this.events, composer, flags);
        return Unit.INSTANCE;
    }
}
