// Stand-in for Compose's CompositionLocals: LocalFocusManager (g).
package V0;

public final class r0_2 {
    public static final k0.N0_2<B0.h> g = new k0.N0_2<>(androidx.compose.ui.focus.b_2::new);

    private r0_2() {
    }
}
