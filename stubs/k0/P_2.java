/*
 * Stand-in for Compose runtime's slot marker type (shrunk k0.P_2; k0.l_2.a is the Empty marker)
 * and holder of the structural equality policy N that mutableStateOf (k0.d_2.H) takes.
 */
package k0;

public final class P_2 {
    /** Structural equality: a write of an equal value changes nothing. */
    public static final P_2 N = new P_2();
    /** Referential equality. */
    public static final P_2 M = new P_2();

    P_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
