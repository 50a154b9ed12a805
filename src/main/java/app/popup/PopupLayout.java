/*
 * Shows popup content in its own panel window. The constructor fixes the window parameters and a
 * position rule. show measures the content against the visible frame, places it, and then adds or
 * updates the window; dismiss removes it. The shown flag is the state these share, so show and
 * dismiss can each be called repeatedly. Back and outside touches become calls to
 * onDismissRequest.
 */
package app.popup;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.unit.IntPack;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * The window a dialog or bottom sheet shows in, above the activity: added to the window manager
 * with the flags of its WindowFlags, placed by its PopupPositionProvider (centred, or at the
 * bottom for a sheet), its area kept from system gestures. Back or a touch outside asks to dismiss.
 */
public final class PopupLayout extends FrameLayout {
   private final View composeView;
   private final WindowManager windowManager;
   private final LinearLayout content;
   private final PopupPositionProvider positionProvider;
   public final WindowFlags windowFlags;
   public final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
   /**
    * Can be replaced through setOnDismissRequest; while it is null, back and outside touches take
    * their normal path.
    */
   private Function0<Unit> onDismissRequest;
   /**
    * True from addView until removal; it decides between add and update and guards removal.
    */
   private boolean shown;

   public PopupLayout(View composeView, boolean alignBottom, Function0<Unit> onDismissRequest) {
      super(composeView.getContext());
      this.composeView = composeView;
      this.onDismissRequest = onDismissRequest;
      this.windowManager = (WindowManager) composeView.getContext().getSystemService(Context.WINDOW_SERVICE);
      this.content = new LinearLayout(composeView.getContext());
      this.content.setOrientation(LinearLayout.VERTICAL);
      addView(content);
      // Centred horizontally; a sheet sits on the bottom edge, a dialog in the middle.
      this.positionProvider = (anchorBounds, windowSize, layoutDirection, contentSize) -> {
         // Example: with a window of 1080 by 2000 and content of 800 by 600, x is 140 and free is
         // 1400, so y is 1400 for a sheet and 700 for a dialog.
         int x = (IntPack.first(windowSize) - IntPack.first(contentSize)) / 2;
         int free = IntPack.second(windowSize) - IntPack.second(contentSize);
         return IntPack.pack(x, alignBottom ? free : free / 2);
      };
      this.windowFlags = new WindowFlags(true, true, true, 0, true, true);
      params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
      // Dimming and touchability come from windowFlags, on top of its own flags.
      params.flags = windowFlags.flags | (windowFlags.dimmed ? WindowManager.LayoutParams.FLAG_DIM_BEHIND : 0)
            | (windowFlags.touchable ? 0 : WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
      params.dimAmount = 0.6f;
      params.gravity = Gravity.LEFT | Gravity.TOP;
      // A sheet spans the full width; a dialog takes the width of its content.
      params.width = alignBottom ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      params.format = PixelFormat.TRANSLUCENT;
      params.setTitle("Popup:" + Integer.toHexString(System.identityHashCode(this)));
   }

   public ViewGroup getContent() {
      return content;
   }

   public PopupPositionProvider getPositionProvider() {
      return positionProvider;
   }

   public LayoutDirection getParentLayoutDirection() {
      return composeView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
   }

   public void setOnDismissRequest(Function0<Unit> onDismissRequest) {
      this.onDismissRequest = onDismissRequest;
   }

   /** Adds the window, or moves it to where its current content belongs. */
   public void show() {
      // The position is computed before the window is added, so its first layout already uses the
      // right x and y.
      updatePosition();
      if (!shown) {
         // The panel is attached under the window that composeView belongs to, so composeView must
         // be attached when show first runs.
         params.token = composeView.getApplicationWindowToken();
         windowManager.addView(this, params);
         shown = true;
      } else {
         windowManager.updateViewLayout(this, params);
      }
   }

   public void dismiss() {
      if (shown) {
         // Removal is synchronous: the view is out of the window manager when dismiss returns, and
         // a later show adds it again.
         windowManager.removeViewImmediate(this);
         shown = false;
      }
   }

   public boolean isOpen() {
      return shown;
   }

   private void updatePosition() {
      DisplayMetrics metrics = getResources().getDisplayMetrics();
      Rect frame = new Rect();
      composeView.getWindowVisibleDisplayFrame(frame);
      // An empty visible frame falls back to the display size.
      int windowWidth = frame.width() > 0 ? frame.width() : metrics.widthPixels;
      int windowHeight = frame.height() > 0 ? frame.height() : metrics.heightPixels;
      int[] location = new int[2];
      composeView.getLocationOnScreen(location);
      IntRect anchorBounds = new IntRect(location[0], location[1], location[0] + composeView.getWidth(),
            location[1] + composeView.getHeight());
      // A full-width sheet is measured at exactly the window width; otherwise width and height are
      // capped by the window size.
      measure(MeasureSpec.makeMeasureSpec(windowWidth,
                  params.width == ViewGroup.LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(windowHeight, MeasureSpec.AT_MOST));
      Ref.LongRef position = new Ref.LongRef();
      new PopupPositionTask(position, this, anchorBounds, IntPack.pack(windowWidth, windowHeight),
            IntPack.pack(getMeasuredWidth(), getMeasuredHeight())).invoke();
      // PopupPositionTask leaves the packed position in position.element. It is unpacked here into
      // the window offsets, which the LEFT and TOP gravity counts from the top-left corner.
      params.x = IntPack.first(position.element);
      params.y = IntPack.second(position.element);
   }

   @Override
   protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      // ApiExclusionRects is used only from Android 10 (API 29) on, where the platform has gesture
      // exclusion rects.
      ExclusionRectsBase exclusion = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new ApiExclusionRects() : new ExclusionRectsBase();
      exclusion.setExclusionRects(this, right - left, bottom - top);
   }

   @Override
   public boolean dispatchKeyEvent(KeyEvent event) {
      // Only the release of back dismisses; the press still goes to the default handling.
      if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
            && onDismissRequest != null) {
         onDismissRequest.invoke();
         return true;
      }
      return super.dispatchKeyEvent(event);
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      // ACTION_OUTSIDE arrives only if the window's flags ask to watch outside touches.
      if (event.getAction() == MotionEvent.ACTION_OUTSIDE && onDismissRequest != null) {
         onDismissRequest.invoke();
         return true;
      }
      return super.onTouchEvent(event);
   }
}
