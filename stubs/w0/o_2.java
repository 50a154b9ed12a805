// Stand-in for Compose's androidx.compose.ui.Modifier: a chain of elements. The renderer reads a
// node's elements with elements(), outermost first.
package w0;

import java.util.ArrayList;
import java.util.List;

public interface o_2 {
    /** then(other). */
    default o_2 e(o_2 other) {
        if (other == l_2.a) {
            return this;
        }
        return this == l_2.a ? other : new c_2(this, other);
    }

    default void addElements(List<o_2> out) {
        out.add(this);
    }

    default List<o_2> elements() {
        List<o_2> out = new ArrayList<>();
        addElements(out);
        return out;
    }
}
