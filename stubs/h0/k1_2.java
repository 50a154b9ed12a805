// Stand-in for Material3's SheetState: a bottom sheet's state (shown fully expanded).
package h0;

public final class k1_2 {
    public k1_2(boolean skipPartiallyExpanded) {
    }
}
