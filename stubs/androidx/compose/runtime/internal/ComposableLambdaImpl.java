// Stand-in for Compose's ComposableLambdaImpl: a composable lambda under a key. Invoking it runs
// the block in its own restart group, so a state the block reads reruns just the block.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableLambdaImpl implements Function2, Function3, Function4 {
    public final int key;
    public final Object block;

    /**
     * tracked is ignored here; Compose uses it to record the scopes that read the lambda.
     */
    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = ((Composer) composer).startRestartGroup(key);
        // changed reaches the block as it came, where Compose also marks it different when the
        // lambda itself changed.
        Object result = ((Function2) block).invoke(c, changed);
        end(c, (next, flags) -> invoke(next, ((Integer) changed) | 1));
        return result;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = ((Composer) composer).startRestartGroup(key);
        Object result = ((Function3) block).invoke(scope, c, changed);
        end(c, (next, flags) -> invoke(scope, next, ((Integer) changed) | 1));
        return result;
    }

    @Override
    public Object invoke(Object scope, Object arg, Object composer, Object changed) {
        Composer c = ((Composer) composer).startRestartGroup(key);
        Object result = ((Function4) block).invoke(scope, arg, c, changed);
        end(c, (next, flags) -> invoke(scope, arg, next, ((Integer) changed) | 1));
        return result;
    }

    private static void end(Composer composer, Function2<Composer, Integer, Object> rerun) {
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, flags) -> {
                rerun.invoke(next, flags);
                return Unit.INSTANCE;
            });
        }
    }
}
