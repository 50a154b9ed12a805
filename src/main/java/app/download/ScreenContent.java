/*
 * Builds one of four text buttons, chosen by index, each with a click handler that is kept across
 * recompositions. The handler is a StateSetter over the shared state object. It is created on the
 * first composition, then read back from the composer's remembered slot, so later recompositions
 * pass the same instance to TextButton. When the caller reports no changed inputs and the composer
 * is skipping, the whole body is skipped and nothing is emitted again.
 */
package app.download;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Index 0 to 3 and default build the dismiss, close, cancel and later buttons, each with a
 * StateSetter handler of index 9 to 12.
 */
public final class ScreenContent implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and any other value takes the
     * default branch.
     */
    public final int index;
    /**
     * Captured only when a branch first creates its StateSetter. A handler already remembered in
     * that slot keeps the state it was built with, because the remembered slot is never checked
     * against this field.
     */
    public final SnapshotMutableStateImpl state;

    public ScreenContent(SnapshotMutableStateImpl mutableState, int index) {
        this.index = index;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.index) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                // Low two bits equal to 2 mean no argument changed. Together with getSkipping(),
                // this lets the composer keep the previous output instead of emitting the button
                // again.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-69056973);
                    Object remembered = composer.rememberedValue();
                    // Composer.Empty marks a slot that was never written, so the StateSetter with
                    // index 9 is built only on the first pass. Later passes cast the cached object
                    // back to Function0.
                    if (remembered == Composer.Empty) {
                        remembered = new StateSetter(this.state, 9);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The four branches differ only in their group key, the StateSetter index and
                    // the content lambda passed here; the remaining arguments are identical.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.textButtonContent2, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each case opens its group with its own key and closes it with endReplaceGroup()
                    // before the button call.
                    composer.startReplaceGroup(-69021834);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Empty) {
                        remembered = new StateSetter(this.state, 10);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.textButtonContent3, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1719592364);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Empty) {
                        remembered = new StateSetter(this.state, 11);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.textButtonContent5, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // As in the other branches, the handler with index 12 lives in its own slot
                    // inside this branch's group.
                    composer.startReplaceGroup(-1719568453);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Empty) {
                        remembered = new StateSetter(this.state, 12);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.textButtonContent1, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
