/*
 * No-op default for setting the popup layout's gesture exclusion rectangles.
 */
package app.popup;

public class ExclusionRectsBase {
   public void setExclusionRects(PopupLayout popupLayout, int width, int height) {
   }
}
