/*
 * Turns popup window options into one Android layout-flags int plus four booleans, and gives the
 * result value equality. FLAG_WATCH_OUTSIDE_TOUCH is always set. Focusable and clippingEnabled
 * survive only inside flags, not as fields.
 */
package app.popup;

import android.view.WindowManager;

import helpers.CodeUtils;

public final class WindowFlags {
   public final boolean compactMode;
   public final boolean dimmed;
   public final int flags;
   public final boolean outsideTouchable;
   public final boolean touchable;

   public WindowFlags(boolean focusable, boolean touchable, boolean outsideTouchable, int securePolicy, boolean dimmed, boolean clippingEnabled) {
      int baseFlags;
      if (!focusable) {
         // When not focusable, FLAG_NOT_FOCUSABLE is added to the outside-touch watch flag.
         baseFlags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
      } else {
         baseFlags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
      }

      // Only securePolicy 2 adds FLAG_SECURE. For example, focusable false, policy 2 and clipping
      // on give WATCH_OUTSIDE_TOUCH | NOT_FOCUSABLE | SECURE.
      if (securePolicy == 2) {
         baseFlags |= WindowManager.LayoutParams.FLAG_SECURE;
      }

      int windowFlags = baseFlags;
      // With clipping off, FLAG_LAYOUT_NO_LIMITS is added on top of the flags built so far.
      if (!clippingEnabled) {
         windowFlags = baseFlags | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
      }

      this.flags = windowFlags;
      // compactMode is true only for securePolicy 1, which adds no window flag.
      this.compactMode = securePolicy == 1;
      this.touchable = touchable;
      this.outsideTouchable = outsideTouchable;
      this.dimmed = dimmed;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof WindowFlags)) {
         return false;
      } else {
         WindowFlags that = (WindowFlags)other;
         // Compares the same five fields that hashCode mixes, so two objects built from the same
         // arguments are equal.
         if (this.flags != that.flags) {
            return false;
         } else if (this.compactMode != that.compactMode) {
            return false;
         } else if (this.touchable != that.touchable) {
            return false;
         } else if (this.outsideTouchable != that.outsideTouchable) {
            return false;
         } else {
            if (this.dimmed != that.dimmed) {
               result = false;
            }

            return result;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds flags, compactMode, touchable, outsideTouchable and dimmed, in that order, through
      // CodeUtils.hashStep with 31. The Boolean.hashCode(false) term adds the same constant to
      // every hash.
      return Boolean.hashCode(false) + CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(CodeUtils.hashStep(this.flags * 31, 31, this.compactMode), 31, this.touchable), 31, this.outsideTouchable), 31, this.dimmed);
   }
}
