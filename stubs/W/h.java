// Stand-in for Compose's Arrangement.SpacedAligned (spacedBy(space)) and the fixed arrangements.
package W;

public final class h implements f_2 {
    public h(float space) {
    }
}
