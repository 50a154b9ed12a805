/*
 * Stand-in for Compose UI's layout node (ComposeUiNode / LayoutNode), as the view renderer shows it.
 *
 * NODE / RENDERER CONTRACT (runtime and renderer: compose-runtime; widgets: compose-ui)
 * - A widget emits a node through the composer so it survives recomposition:
 *       Node n = Nodes.begin(composer, Node.TEXT);   // reusable node group; created on insert,
 *       n.text = text; n.modifier = modifier;         // the same Node object on later passes
 *       ... children: call composables here ...
 *       Nodes.end(composer);
 *   Decompiled code does the same by hand (startReusableNode,
 *   createNode(ComposeUiNode.Constructor) or useNode, Updater.set(ComposeUiNode.Set..., value,
 *   composer), endNode); ComposeUiNode.Constructor makes a Node of kind BOX.
 * - Widget fields (set every pass by the widget): kind, text, onClick, onValueChange (value in
 *   text), keyboardAction (a field's Done), checked/onCheckedChange, enabled, color (ARGB long
 *   as Color packs it, 0 = unset), fontSizeSp, singleLine, label, onDismiss (POPUP).
 * - Modifier fields (reset by the renderer before each show, then filled from measurePolicy and
 *   modifier): layoutKind, modClick, background, paddings, width/height. The renderer reads
 *   RowMeasurePolicy and ColumnMeasurePolicy, and the elements() of a Modifier:
 *   ClickableElement (click()), BackgroundElement (shownColor()); any other policy or element
 *   that means something to the views implements compose.NodeProp and writes these fields.
 *   Colours are Compose-packed sRGB longs (ARGB in the high 32 bits), 0 = unset.
 * - Rendering (after each composition, on the main thread): BOX/ROW/COLUMN become LinearLayout/
 *   FrameLayout; TEXT a TextView on its background; CLICKABLE, or any node with onClick/modClick,
 *   a clickable ViewGroup that holds its children and calls the handler on performClick();
 *   TEXT_FIELD an EditText whose edits call onValueChange and whose Done action runs
 *   keyboardAction; SWITCH a CompoundButton calling onCheckedChange; ICON/SHAPE small plain
 *   Views; VIEW the Android view a widget put in node.view, as it is; POPUP (dialogs, bottom
 *   sheet) shows its children in an overlay window through app.popup.PopupLayout (alignBottom
 *   true for a sheet), dismissed by onDismiss.
 * - Children are the nodes emitted between begin and end (in any nested groups), in order.
 */
package compose;

import android.view.View;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class Node {
    public static final int BOX = 0, ROW = 1, COLUMN = 2, TEXT = 3, CLICKABLE = 4, TEXT_FIELD = 5, SWITCH = 6,
            ICON = 7, SHAPE = 8, POPUP = 9, VIEW = 10;

    // widget fields
    public int kind;
    public String text;
    public String label;
    public Function0<Unit> onClick;
    public Function1<? super String, Unit> onValueChange;
    /** A text field's keyboard action (Done), run with a KeyboardActionScope. */
    public Function1<Object, ?> keyboardAction;
    public boolean checked;
    public Function1<? super Boolean, Unit> onCheckedChange;
    public boolean enabled = true;
    public boolean singleLine;
    public long color;
    public float fontSizeSp;
    public Function0<Unit> onDismiss;
    public boolean alignBottom;

    // set through the ComposeUiNode setters (or directly by a widget)
    public Object measurePolicy;
    public Object modifier;

    // modifier fields, reset before each show
    public int layoutKind = -1;
    public Function0<Unit> modClick;
    public long background;
    public float paddingLeft, paddingTop, paddingRight, paddingBottom;
    public float width = -1, height = -1;

    // renderer state
    public View view;
    public final List<Node> children = new ArrayList<>();
    public Object popup;

    public Node(int kind) {
        this.kind = kind;
    }

    /** The handler a click runs: the widget's own, else the clickable modifier's. */
    public Function0<Unit> clickHandler() {
        return onClick != null ? onClick : modClick;
    }

    /** Shown texts of this node and its children, depth first (for reading the screen). */
    public void collectTexts(List<String> out) {
        if (text != null && kind != TEXT_FIELD) {
            out.add(text);
        }
        for (Node child : children) {
            child.collectTexts(out);
        }
    }

    void resetModifierFields() {
        layoutKind = -1;
        modClick = null;
        background = 0;
        paddingLeft = paddingTop = paddingRight = paddingBottom = 0;
        width = height = -1;
        if (measurePolicy instanceof RowMeasurePolicy) {
            layoutKind = ROW;
        } else if (measurePolicy instanceof ColumnMeasurePolicy) {
            layoutKind = COLUMN;
        } else if (measurePolicy instanceof NodeProp) {
            ((NodeProp) measurePolicy).applyTo(this);
        }
        if (modifier instanceof Modifier) {
            for (Modifier element : ((Modifier) modifier).elements()) {
                if (element instanceof androidx.compose.foundation.ClickableElement) {
                    androidx.compose.foundation.ClickableElement clickable =
                            (androidx.compose.foundation.ClickableElement) element;
                    modClick = () -> {
                        clickable.click();
                        return Unit.INSTANCE;
                    };
                } else if (element instanceof androidx.compose.foundation.BackgroundElement) {
                    background = ((androidx.compose.foundation.BackgroundElement) element).shownColor();
                } else if (element instanceof NodeProp) {
                    ((NodeProp) element).applyTo(this);
                }
            }
        } else if (modifier instanceof NodeProp) {
            ((NodeProp) modifier).applyTo(this);
        }
    }

    /** A Compose-packed sRGB colour (ARGB in the high 32 bits) as an Android colour int. */
    public static int argb(long color) {
        // Colours in other colour spaces are not converted here, while Compose's Color.toArgb
        // first converts to sRGB, so only sRGB values come out right.
        return (int) (color >>> 32);
    }
}
