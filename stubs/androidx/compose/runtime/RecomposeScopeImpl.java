/*
 * Stand-in for Compose runtime's RecomposeScopeImpl: the scope of one restart group. block is the
 * lambda that reruns the group; a state read inside the group records this scope, and a write to
 * that state invalidates it, so the composition reruns block on the main looper.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeScopeImpl implements ScopeUpdateScope {
    public Function2 block;
    final compose.Composition composition;
    Group group;

    RecomposeScopeImpl(compose.Composition composition, Group group, int depth) {
        this.composition = composition;
        this.group = group;
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        this.block = block;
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
