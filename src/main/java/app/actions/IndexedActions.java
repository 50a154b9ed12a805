/*
 * A Function0 whose invoke is chosen by index: index 2 hands back target unchanged, and any other
 * index treats target as an Activity and finishes it.
 */
package app.actions;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Index 2 gives the download progress (target, a Float); 3 closes the scanner (target, a QrScannerActivity). */
public final class IndexedActions implements Function0 {
    public final int index;
    public final Object target;

    public IndexedActions(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.index == 2) {
            return this.target;
        }
        ((Activity) this.target).finish();
        return Unit.INSTANCE;
    }
}
