// Stand-in for Compose's RoundedCornerShape.
package Z;

import androidx.compose.ui.graphics.Shape;

public final class d_2 extends Shape {
    public d_2(float cornerDp, boolean circle) {
        super(cornerDp, circle);
    }
}
