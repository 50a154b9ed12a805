// Stand-in for Compose's Arrangement.HorizontalOrVertical.
package W;

public interface f_2 extends d_2 {
}
