/* Stand-in for Compose runtime's Composer.Companion (shrunk k0.l_2): a is the Empty slot marker. */
package k0;

public final class l_2 {
    public static final P_2 a = new P_2();

    private l_2() {
    }
}
