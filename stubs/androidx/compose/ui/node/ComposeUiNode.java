/*
 * Stand-in for Compose UI's ComposeUiNode companion: Constructor makes a layout node (a
 * compose.Node of kind BOX; its measure policy makes it a row or column), the four setters set its
 * modifier, composition locals, measure policy and compound key hash.
 */
package androidx.compose.ui.node;

import compose.Node;

public final class ComposeUiNode {
    public static final LayoutNodeConstructor Constructor = new LayoutNodeConstructor(Node.BOX);
    public static final ComposeUiNodeSetter SetModifier = new ComposeUiNodeSetter(0);
    public static final ComposeUiNodeSetter SetResolvedCompositionLocals = new ComposeUiNodeSetter(1);
    public static final ComposeUiNodeSetter SetMeasurePolicy = new ComposeUiNodeSetter(2);
    public static final ComposeUiNodeSetter SetCompositeKeyHash = new ComposeUiNodeSetter(3);

    private ComposeUiNode() {
    }
}
