/* Stand-in for Compose runtime's LaunchedEffect with one or two keys. */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class EffectsKt {
    private EffectsKt() {
    }

    public static void LaunchedEffect(Function2 block, Object key, Composer composer) {
        launchedEffect(composer, block, key);
    }

    public static void LaunchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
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
        if (changed || remembered == Composer.Empty) {
            composer.updateRememberedValue(new LaunchedEffectImpl(((ComposerImpl) composer).composition, block));
        }
        composer.endReplaceGroup();
    }
}
