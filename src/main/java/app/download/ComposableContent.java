/*
 * Supplies five fixed composable bodies, picked by index, each of which draws one Material3 Text
 * and nothing else. ComposableSingletons wraps each shared instance in a ComposableLambdaImpl, so
 * composition code calls invoke(composer, changed) on the same object every time instead of
 * building a new lambda. invoke takes both arguments as plain Objects and casts them, so callers
 * must pass a Composer and a Number.
 */
package app.download;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements Kotlin's two-argument function type so an instance can be passed as content; the
 * index set at construction picks the branch for the whole life of the instance.
 */
public final class ComposableContent implements Function2 {
    public static final ComposableContent variant0 = new ComposableContent(0);
    public static final ComposableContent variant1 = new ComposableContent(1);
    public static final ComposableContent variant2 = new ComposableContent(2);
    public static final ComposableContent variant3 = new ComposableContent(3);
    public static final ComposableContent variant4 = new ComposableContent(4);
    /**
     * Only 0 to 3 have their own cases; 4 and any other value fall to the default branch.
     */
    public final int index;

    public ComposableContent(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // The body is skipped only when the low two changed bits equal 2 and the composer
                // allows skipping. For changed = 2 while skipping, 2 & 3 = 2, so skipToGroupEnd
                // runs. For changed = 0, 0 & 3 = 0, so the Text is emitted even when skipping is
                // allowed.
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextKt.Text("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                // Skipping moves the composer past this group's stored content, so the Text from
                // the last pass stays on screen.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Only this branch passes a non-empty literal; the other four branches are
                    // otherwise identical to it.
                    TextKt.Text("\u5c06\u6e05\u9664\u914d\u5bf9\u4fe1\u606f\u4e0e\u672c\u5730\u7f13\u5b58\uff0c\u786e\u5b9a\u7ee7\u7eed\u5417\uff1f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextKt.Text("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextKt.Text("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextKt.Text("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
