// Stand-in for Compose's Arrangement: Start/Top (a), Center (d), SpaceBetween (e).
package W;

public final class j_2 {
    public static final d_2 a = new h(0f);
    public static final f_2 d = new h(0f);
    public static final f_2 e = new h(0f);

    private j_2() {
    }
}
