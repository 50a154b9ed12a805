// Stand-in for Compose's RowScope: the receiver a row's content (a button's) gets.
package androidx.compose.foundation.layout;

public interface RowScope {
    /**
     * No weight or align, unlike Compose's RowScope.
     */
    RowScope INSTANCE = new RowScope() {
    };
}
