/*
 * Supplies seven fixed bodies for a Material3 TextButton, picked by index; each checks its
 * RowScope receiver and then draws one Text. ComposableSingletons wraps every shared instance in a
 * ComposableLambdaImpl, so the button content stays the same object across recompositions. invoke
 * receives the row scope, the Composer and the changed-bits Number as Objects and casts each one,
 * so callers must pass those types in that order.
 */
package app.download;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the three-argument function type whose first argument is the receiver of the
 * TextButton content lambda; the index picks one branch for the life of the object.
 */
public final class TextButtonContent implements Function3 {
    public static final TextButtonContent variant0 = new TextButtonContent(0);
    public static final TextButtonContent variant1 = new TextButtonContent(1);
    public static final TextButtonContent variant2 = new TextButtonContent(2);
    public static final TextButtonContent variant3 = new TextButtonContent(3);
    public static final TextButtonContent variant4 = new TextButtonContent(4);
    public static final TextButtonContent variant5 = new TextButtonContent(5);
    public static final TextButtonContent variant6 = new TextButtonContent(6);
    /**
     * Values 0 to 5 have their own cases; 6 and any other value take the default branch.
     */
    public final int index;

    public TextButtonContent(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        switch (this.index) {
            case 0: {
                RowScope rowScope = (RowScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Throws before any composition work if the RowScope receiver is null. Past this
                // check the receiver is not used, so the Text is placed by the button's row
                // without extra modifiers.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // Mask 17 keeps bits 0 and 4. The body is skipped only when bit 4 is set, bit 0 is
                // clear and the composer allows skipping. For changed = 16, 16 & 17 = 16, so
                // skipping is possible. For changed = 17 or 0, the result is 17 or 0, so the Text
                // is always emitted.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextKt.Text("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                // Skipping moves the composer past this group, so the Text from the previous pass
                // is kept unchanged.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Cases 1 to 5 and the default repeat case 0 step for step. Any change to the null
            // check, the skip test or the Text arguments has to be copied into every branch to
            // keep the seven variants alike.
            case 1: {
                RowScope rowScope = (RowScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextKt.Text("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope rowScope = (RowScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextKt.Text("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope rowScope = (RowScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextKt.Text("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope rowScope = (RowScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextKt.Text("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 5: {
                RowScope rowScope = (RowScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextKt.Text("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Reached by variant6 and by any index outside 0 to 5.
            default: {
                RowScope rowScope = (RowScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextKt.Text("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
