// Stand-in for Compose's MutableInteractionSource: where a clickable reports that it is pressed.
package V;

public final class k_2 {
    public final k0.V_2<Boolean> pressed = new k0.V_2<>(Boolean.FALSE, k0.P_2.N);
}
