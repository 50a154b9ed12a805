// Stand-in for OkHttp's Headers (shrunk name m4.j_2): header lines as name/value pairs.
package m4;

import java.util.List;

public final class j_2 {
    public final List<String[]> lines;

    public j_2(List<String[]> lines) {
        this.lines = lines;
    }

    // The last value of the header, its name compared without case, or null.
    public String d(String name) {
        String value = null;
        for (String[] line : lines) {
            if (line[0].equalsIgnoreCase(name)) {
                value = line[1];
            }
        }
        return value;
    }
}
