/*
 * Replays WorkoutScreen.RemoteControlPanel with the room state, the theme flag and seven handlers
 * captured at construction, plus the composer handed to invoke. The handlers are passed in
 * constructor order exactly as given. The panel receives the same RoomState object on every
 * replay, so it shows the state captured at construction rather than the room's latest one.
 */
package app.ui.settings;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sync.RoomState;

/**
 * Captures one RemoteControlPanel call with all its handlers.
 */
public final class RemoteControlPanelLambda implements Function2 {
    public final RoomState roomState;
    public final boolean isDarkTheme;
    public final Function0 onToggleTheme;
    public final Function0 onOpenSettings;
    public final Function0 onMainAction;
    public final Function0 onSkipRest;
    public final Function0 onReset;
    /**
     * This is the only handler that takes an argument (Function1); all the others are Function0.
     */
    public final Function1 onAdjustRest;
    public final Function0 onDisconnect;
    public final int changedBits;

    public RemoteControlPanelLambda(RoomState roomState, boolean isDarkTheme, Function0 onToggleTheme, Function0 onOpenSettings,
            Function0 onMainAction, Function0 onSkipRest, Function0 onReset, Function1 onAdjustRest,
            Function0 onDisconnect, int changedBits) {
        this.roomState = roomState;
        this.isDarkTheme = isDarkTheme;
        this.onToggleTheme = onToggleTheme;
        this.onOpenSettings = onOpenSettings;
        this.onMainAction = onMainAction;
        this.onSkipRest = onSkipRest;
        this.onReset = onReset;
        this.onAdjustRest = onAdjustRest;
        this.onDisconnect = onDisconnect;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        // The cast throws ClassCastException for any Composer that is not a ComposerImpl.
        ComposerImpl composer = (ComposerImpl) composable;
        // Bit 0 is always set on the stored flags; the incoming int is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        WorkoutScreen.RemoteControlPanel(this.roomState, this.isDarkTheme, this.onToggleTheme, this.onOpenSettings,
                this.onMainAction, this.onSkipRest, this.onReset, this.onAdjustRest, this.onDisconnect, composer, flags);
        return Unit.INSTANCE;
    }
}
