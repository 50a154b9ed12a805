/*
 * Marks the popup layout's whole area, from the origin to width by height, as one system gesture
 * exclusion rectangle.
 */
package app.popup;

import android.graphics.Rect;

public final class ApiExclusionRects extends ExclusionRectsBase {
   @Override
   public final void setExclusionRects(PopupLayout popupLayout, int width, int height) {
      popupLayout.setSystemGestureExclusionRects(kotlin.collections.CollectionsKt.listOf(new Rect[]{new Rect(0, 0, width, height)}));
   }
}
