// Stand-in for Compose's androidx.compose.ui.graphics.Brush.
package D0;

public abstract class q_2 {
    /** A colour that stands for the brush where one plain colour is shown. */
    public abstract long color();
}
