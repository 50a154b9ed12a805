// Stand-in for Compose's FontWeight: Normal (O), Medium (P), SemiBold (Q), Bold (R), ExtraBold (S).
package i1;

public final class y_2 {
    public static final y_2 O = new y_2(400);
    public static final y_2 P = new y_2(500);
    public static final y_2 Q = new y_2(600);
    public static final y_2 R = new y_2(700);
    public static final y_2 S = new y_2(800);


    public y_2(int weight) {
    }
}
