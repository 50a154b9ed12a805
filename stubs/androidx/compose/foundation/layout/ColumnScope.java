// Stand-in for Compose's ColumnScope: the receiver a column's content gets.
package androidx.compose.foundation.layout;

public interface ColumnScope {
    /**
     * No weight or align, unlike Compose's scope.
     */
    ColumnScope INSTANCE = new ColumnScope() {
    };
}
