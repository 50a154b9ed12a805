// Stand-in for Compose's AnimatedVisibilityScope: the receiver of animated content.
package Q;

public interface m_2 {
}
