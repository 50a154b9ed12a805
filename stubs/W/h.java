// Stand-in for Compose's Arrangement.SpacedAligned (spacedBy(space)) and the fixed arrangements.
package W;

public final class h implements f_2 {
    public final float space;
    public final int kind;

    public h(float space) {
        this(space, 0);
    }

    public h(float space, int kind) {
        this.space = space;
        this.kind = kind;
    }

    @Override
    public int kind() {
        return kind;
    }

    @Override
    public float spacing() {
        return space;
    }
}
