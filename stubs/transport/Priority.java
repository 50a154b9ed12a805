// Stands in for the Android data transport library's Priority (com.google.android.datatransport,
// not served): the three values PriorityMapping maps.
package transport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
