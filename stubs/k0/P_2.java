/*
 * Stand-in for Compose runtime's slot marker type (shrunk k0.P_2; k0.l_2.a is the Empty marker)
 * and holder of the structural equality policy N that mutableStateOf (k0.d_2.H) takes.
 */
package k0;

public final class P_2 {
    /** Structural equality: a write of an equal value changes nothing. */
    public static final Object N = new Object();
    /** Referential equality. */
    public static final Object M = new Object();

    P_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
