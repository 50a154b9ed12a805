// Stand-in for Compose's Arrangement.Horizontal (and the vertical one the screens name the same).
package W;

public interface d_2 {
}
