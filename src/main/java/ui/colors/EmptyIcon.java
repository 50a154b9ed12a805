/*
 * One ImageVector is built when the class loads, and every reader of INSTANCE shares that same
 * object.
 */
package ui.colors;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The icon every IconFactory id without path data yields: a 24 viewport with nothing drawn.
 */
public final class EmptyIcon {
    public static final ImageVector INSTANCE = new ImageVector("Empty", 24.0f, "");

    private EmptyIcon() {
    }
}
