// Stand-in for Compose's Arrangement.HorizontalOrVertical.
package androidx.compose.foundation.layout;

public interface HorizontalOrVerticalArrangement extends HorizontalArrangement {
}
