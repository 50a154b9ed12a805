/* Stand-in for Compose runtime's Updater: sets a property of the current node. */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class Updater {
    private Updater() {
    }

    public static void set(Function2 setter, Object value, Composer composer) {
        // Applies on every pass; Compose skips a value equal to the remembered one.
        composer.apply(value, setter);
    }
}
