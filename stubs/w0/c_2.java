// Stand-in for Compose's CombinedModifier: outer then inner.
package w0;

import java.util.List;

public final class c_2 implements o_2 {
    public final o_2 outer;
    public final o_2 inner;

    public c_2(o_2 outer, o_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void addElements(List<o_2> out) {
        outer.addElements(out);
        inner.addElements(out);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && ((c_2) o).outer.equals(outer) && ((c_2) o).inner.equals(inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() * 31 + inner.hashCode();
    }
}
