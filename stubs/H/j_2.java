/*
 * Stand-in for Compose's outlined helpers (shrunk H.j_2): t stores a node's compound key hash in
 * its remembered slot and sets it on the node; n joins three strings; e is one step of a data-class hash.
 */
package H;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class j_2 {
    private j_2() {
    }

    public static void t(int keyHash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(keyHash);
        composer.apply(value, setter);
    }

    public static String n(StringBuilder builder, String middle, String end) {
        builder.append(middle);
        builder.append(end);
        return builder.toString();
    }

    public static int e(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
