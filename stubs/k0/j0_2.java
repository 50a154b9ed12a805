/*
 * Stand-in for Compose runtime's RecomposeScopeImpl (shrunk k0.j0_2): the scope of one restart
 * group. d is the lambda that reruns the group; a state read inside the group records this scope,
 * and a write to that state invalidates it, so the composition reruns d on the main looper.
 */
package k0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class j0_2 implements ScopeUpdateScope {
    public Function2 d;
    final compose.Composition composition;
    Group group;

    j0_2(compose.Composition composition, Group group, int depth) {
        this.composition = composition;
        this.group = group;
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        d = block;
    }

    /** Marks the scope for recomposition on the next frame. */
    public void invalidate() {
        composition.invalidate(this);
    }

    /** True when the group of this scope left the composition. */
    public boolean isGone() {
        return group == null || group.disposed;
    }

    public int depthInTree() {
        int n = 0;
        for (Group g = group; g != null; g = g.parent) {
            n++;
        }
        return n;
    }
}
