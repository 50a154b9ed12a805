// Stand-in for the shrinker's outlined helpers that data classes call (hash fold, string end).
package helpers;

public final class CodeUtils {
    private CodeUtils() {
    }

    /** Adds value's hash to hash and multiplies by factor. */
    public static int hashStep(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static String finishString(StringBuilder sb, String last, String end) {
        sb.append(last);
        sb.append(end);
        return sb.toString();
    }
}
