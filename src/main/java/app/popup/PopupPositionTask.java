/*
 * Wraps one position computation as a no-argument Kotlin function. Its only effect is the write
 * into the shared LongRef, so a caller runs it and then reads result.element.
 */
package app.popup;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Computes a popup position and writes it into result.element; the returned value carries nothing.
 */
public final class PopupPositionTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final kotlin.jvm.internal.Ref.LongRef result;
   public final IntRect anchorBounds;
   public final long windowSize;
   public final PopupLayout popupLayout;
   public final long contentSize;

   public PopupPositionTask(kotlin.jvm.internal.Ref.LongRef result, PopupLayout popupLayout, IntRect anchorBounds, long windowSize, long contentSize) {
      // Arity zero matches Function0.
      super(0);
      this.result = result;
      this.popupLayout = popupLayout;
      this.anchorBounds = anchorBounds;
      this.windowSize = windowSize;
      this.contentSize = contentSize;
   }

   @Override
   public final Object invoke() {
      // The provider and layout direction are fetched on each invoke rather than captured at
      // construction. The bounds and sizes are fixed when the task is built.
      PopupPositionProvider positionProvider = this.popupLayout.getPositionProvider();
      LayoutDirection layoutDirection = this.popupLayout.getParentLayoutDirection();
      this.result.element = positionProvider.calculatePosition(this.anchorBounds, this.windowSize, layoutDirection, this.contentSize);
      return kotlin.Unit.INSTANCE;
   }
}
