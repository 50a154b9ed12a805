// Stand-in for Material3's SheetState: a bottom sheet's state (shown fully expanded).
package androidx.compose.material3;

public final class SheetState {
    /**
     * The flag is dropped: this state holds and tracks nothing.
     */
    public SheetState(boolean skipPartiallyExpanded) {
    }
}
