// Stand-in for Compose's ComposedModifierKt: materializing a modifier for a node, and
// Modifier.composed with a factory whose result is not drawn here.
package w0;

public final class a_2 {
    private a_2() {
    }

    /** materializeModifier: the stand-in's elements need no composition, so the chain is kept. */
    public static o_2 d(Object composer, o_2 modifier) {
        return modifier;
    }

    /** composed(factory): the factory only adds window-inset handling, which is not shown. */
    public static o_2 b(o_2 modifier, Object factory) {
        return modifier;
    }
}
