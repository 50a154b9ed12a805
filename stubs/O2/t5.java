// Stand-in for Compose's collectIsPressedAsState: the pressed state an interaction source holds.
package O2;

public final class t5 {
    private t5() {
    }

    public static k0.M0_2 a(V.k_2 interactionSource, Object composer) {
        return interactionSource.pressed;
    }
}
