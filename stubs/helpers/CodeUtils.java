// Stand-in for the shrinker's outlined helpers: hash folds and string ends for data classes, a text
// joined with a number, and the remember-and-apply step of setting a node's compound key hash.
package helpers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CodeUtils {
    private CodeUtils() {
    }

    /** Adds value's hash to hash and multiplies by factor. */
    public static int hashStep(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** Adds value's hash to hash and multiplies by factor. */
    public static int hashStep(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static String finishString(StringBuilder sb, String last, String end) {
        sb.append(last);
        sb.append(end);
        return sb.toString();
    }

    public static String concat(String text, int number) {
        return text + number;
    }

    /** Stores keyHash in the remembered slot and sets value on the node with setter. */
    public static void rememberAndApply(int keyHash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(keyHash);
        composer.apply(value, setter);
    }
}
