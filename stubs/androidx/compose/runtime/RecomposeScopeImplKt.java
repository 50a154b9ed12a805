/* Stand-in for Compose runtime's updateChangedFlags: passes a restart's changed flags on. */
package androidx.compose.runtime;

public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }

    public static int updateChangedFlags(int flags) {
        // Flags come back unchanged here, where Compose rewrites some bits.
        return flags;
    }
}
