package app.popup;

/**
 * Places a popup: from the anchor's bounds, the window size and the content size (both packed
 * width and height), returns the popup's position packed as x and y.
 */
public interface PopupPositionProvider {
   long calculatePosition(p1.i_2 anchorBounds, long windowSize, p1.k_2 layoutDirection, long popupContentSize);
}
