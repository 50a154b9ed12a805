// Stand-in for Compose's RoundedCornerShape.
package androidx.compose.foundation.shape;

import androidx.compose.ui.graphics.Shape;

public final class RoundedCornerShape extends Shape {
    public RoundedCornerShape(float cornerDp, boolean circle) {
        super(cornerDp, circle);
    }
}
