/*
 * Stand-in for Compose runtime's SnapshotMutationPolicy: the structural and referential equality
 * policies that mutableStateOf takes.
 */
package androidx.compose.runtime;

/**
 * A marker with no equivalent method, unlike Compose's policy interface.
 */
public final class SnapshotMutationPolicy {
    /** Structural equality: a write of an equal value changes nothing. */
    public static final SnapshotMutationPolicy Structural = new SnapshotMutationPolicy();
    /** Referential equality. */
    public static final SnapshotMutationPolicy Referential = new SnapshotMutationPolicy();

    SnapshotMutationPolicy() {
    }
}
