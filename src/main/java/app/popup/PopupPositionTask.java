package app.popup;

/**
 * Computes a popup position and writes it into $result.element; the returned value carries nothing.
 */
public final class PopupPositionTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final kotlin.jvm.internal.Ref.LongRef $result;
   public final p1.i_2 $windowBounds;
   public final long $windowSize;
   public final PopupLayout this$0;
   public final long $contentSize;

   public PopupPositionTask(kotlin.jvm.internal.Ref.LongRef result, PopupLayout popupLayout, p1.i_2 windowBounds, long windowSize, long contentSize) {
      super(0);
      this.$result = result;
      this.this$0 = popupLayout;
      this.$windowBounds = windowBounds;
      this.$windowSize = windowSize;
      this.$contentSize = contentSize;
   }

   @Override
   public final Object invoke() {
      // Provider and layout direction are read from the layout at each run; bounds and sizes stay
      // as captured at construction.
      PopupPositionProvider positionProvider = this.this$0.getPositionProvider();
      p1.i_2 windowBounds = this.$windowBounds;
      p1.k_2 layoutDirection = this.this$0.getParentLayoutDirection();
      long windowSize = this.$windowSize;
      long contentSize = this.$contentSize;
      this.$result.element = positionProvider.calculatePosition(windowBounds, windowSize, layoutDirection, contentSize);
      return kotlin.Unit.INSTANCE;
   }
}
