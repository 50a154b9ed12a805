// Stand-in for Compose's ComposedModifierKt: materializing a modifier for a node, and
// Modifier.composed with a factory whose result is not drawn here.
package androidx.compose.ui;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    /** materializeModifier: the stand-in's elements need no composition, so the chain is kept. */
    public static Modifier materializeModifier(Object composer, Modifier modifier) {
        return modifier;
    }

    /** composed(factory): the factory only adds window-inset handling, which is not shown. */
    public static Modifier composed(Modifier modifier, Object factory) {
        // The factory is dropped here; Compose chains it and runs it on materializing.
        return modifier;
    }
}
