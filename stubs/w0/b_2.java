// Stand-in for Compose's Alignment companion: the alignments the screens use.
package w0;

public final class b_2 {
    public static final i_2 I = new i_2(-1f, -1f);
    public static final i_2 M = new i_2(0f, 0f);
    public static final f_2 R = new f_2(-1f);
    public static final f_2 S = new f_2(0f);
    public static final e_2 T = new e_2(-1f);
    public static final e_2 U = new e_2(0f);

    private b_2() {
    }
}
