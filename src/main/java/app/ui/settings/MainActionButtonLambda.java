/*
 * Replays a WorkoutScreen.MainActionButton call with a phase string, a color set and a click
 * handler stored at construction, taking only the composer from invoke's arguments. The fields are
 * final, so a replay draws the button for the phase stored when the instance was built and not for
 * any later phase. A new phase needs a new instance.
 */
package app.ui.settings;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.colors.AppColors;

/**
 * Captures one MainActionButton call; index is always 0.
 */
public final class MainActionButtonLambda implements Function2 {
    public final String phase;
    public final AppColors colors;
    public final Function0 onClick;
    public final int changedBits;
    public final int index;

    public MainActionButtonLambda(String phase, AppColors colors, Function0 onClick, int changedBits, int index) {
        this.phase = phase;
        this.colors = colors;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        ComposerImpl composer = (ComposerImpl) composable;
        // Bit 0 is always set on the stored flags; the incoming int is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        WorkoutScreen.MainActionButton(this.phase, this.colors, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
