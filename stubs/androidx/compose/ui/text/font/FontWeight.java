// Stand-in for Compose's FontWeight: Normal, Medium, SemiBold, Bold and ExtraBold.
package androidx.compose.ui.text.font;

public final class FontWeight {
    public static final FontWeight Normal = new FontWeight(400);
    public static final FontWeight Medium = new FontWeight(500);
    public static final FontWeight SemiBold = new FontWeight(600);
    public static final FontWeight Bold = new FontWeight(700);
    public static final FontWeight ExtraBold = new FontWeight(800);


    /**
     * The weight is dropped, so unlike Compose, equal weights compare unequal.
     */
    public FontWeight(int weight) {
    }
}
