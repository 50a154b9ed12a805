// Stand-in for Compose's RoundedCornerShapeKt: CircleShape and RoundedCornerShape(dp).
package Z;

public final class e_2 {
    public static final d_2 a = new d_2(0f, true);

    private e_2() {
    }

    public static d_2 a(float cornerDp) {
        return new d_2(cornerDp, false);
    }
}
