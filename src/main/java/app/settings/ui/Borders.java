package app.settings.ui;

import androidx.compose.foundation.BorderElement;
import androidx.compose.ui.graphics.Shape;

/**
 * Adds a stroke of width dp in color, following shape, after the given modifier.
 */
public final class Borders {
    private Borders() {
    }

    public static w0.o_2 border(w0.o_2 modifier, float width, long color, Shape shape) {
        return modifier.e(new BorderElement(width, color, shape));
    }
}
