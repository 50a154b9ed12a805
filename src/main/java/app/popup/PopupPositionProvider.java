/*
 * PopupLayout's constructor supplies a lambda of this type that centres content horizontally and
 * puts it at the bottom or in the middle.
 */
package app.popup;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Places a popup: from the anchor's bounds, the window size and the content size (both packed
 * width and height), returns the popup's position packed as x and y.
 */
public interface PopupPositionProvider {
   long calculatePosition(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
