/*
 * A Function0 handed to dialogs as their dismiss request, keeping the index it was built with.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog's dismiss request, chosen by index. 5 is the download progress dialog's: it does nothing,
 * the download is stopped only by the dialog's cancel button.
 */
public final class DialogCallbacks implements Function0 {
    public final int index;

    public DialogCallbacks(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every index returns Unit without acting.
        return Unit.INSTANCE;
    }
}
