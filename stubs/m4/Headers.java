// Stand-in for OkHttp's Headers: header lines as name/value pairs.
package m4;

import java.util.List;

public final class Headers {
    public final List<String[]> lines;

    public Headers(List<String[]> lines) {
        // Keeps the caller's list, unlike OkHttp's immutable Headers.
        this.lines = lines;
    }

    // The last value of the header, its name compared without case, or null.
    public String get(String name) {
        String value = null;
        for (String[] line : lines) {
            if (line[0].equalsIgnoreCase(name)) {
                value = line[1];
            }
        }
        return value;
    }
}
