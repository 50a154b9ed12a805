/*
 * Stand-in for Compose runtime's top-level helpers (shrunk k0.d_2): O sets a node property
 * (Updater.set), S passes changed flags on (updateChangedFlags), H makes a MutableState
 * (mutableStateOf), d and e start a LaunchedEffect with one or two keys.
 */
package k0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    public static void O(Function2 setter, Object value, Composer composer) {
        composer.apply(value, setter);
    }

    public static int S(int flags) {
        return flags;
    }

    public static V_2 H(Object value, Object policy) {
        return new V_2<>(value, policy);
    }

    public static void d(Function2 block, Object key, Composer composer) {
        launchedEffect(composer, block, key);
    }

    public static void e(Object key1, Object key2, Function2 block, Composer composer) {
        launchedEffect(composer, block, key1, key2);
    }

    /** Launches block when first composed or when a key changed; cancels it when it leaves. */
    static void launchedEffect(Composer composer, Function2 block, Object... keys) {
        composer.startReplaceGroup(1036442245);
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        if (changed || remembered == l_2.a) {
            composer.updateRememberedValue(new LaunchedEffectImpl(((p_2) composer).composition, block));
        }
        composer.endReplaceGroup();
    }
}
