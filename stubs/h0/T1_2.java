// Stand-in for Material3's LocalTypography.
package h0;

public final class T1_2 {
    public static final k0.N0_2<S1_2> a = new k0.N0_2<>(S1_2::new);

    private T1_2() {
    }
}
