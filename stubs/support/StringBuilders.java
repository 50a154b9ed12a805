// Stands in for the support-library helper StringBuilders (not served): appends the value
// and the closing text, then returns the built string.
package support;

public final class StringBuilders {
    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
