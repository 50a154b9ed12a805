// Stand-in for Compose's androidx.compose.ui.Modifier: a chain of elements. The renderer reads a
// node's elements with elements(), outermost first.
package androidx.compose.ui;

import java.util.ArrayList;
import java.util.List;

public interface Modifier {
    ModifierCompanion Companion = new ModifierCompanion();

    /** then(other). */
    default Modifier then(Modifier other) {
        if (other == Modifier.Companion) {
            return this;
        }
        return this == Modifier.Companion ? other : new CombinedModifier(this, other);
    }

    default void addElements(List<Modifier> out) {
        out.add(this);
    }

    default List<Modifier> elements() {
        List<Modifier> out = new ArrayList<>();
        addElements(out);
        return out;
    }
}
