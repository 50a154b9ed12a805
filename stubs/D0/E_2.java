// Stand-in for Compose's LinearGradient brush: colours (boxed D0.v) from start to end offsets.
package D0;

import java.util.List;

public final class E_2 extends q_2 {
    public final List colors;

    public E_2(List colors, long start, long end, int tileMode) {
        this.colors = colors;
    }

    @Override
    public long color() {
        return colors.isEmpty() ? v.f : ((v) colors.get(0)).a;
    }
}
