package app.popup;

import H.j_2;

public final class WindowFlags {
   public final boolean compactMode;
   public final boolean dimmed;
   public final int flags;
   public final boolean outsideTouchable;
   public final boolean touchable;

   /**
    * securePolicy 2 adds the secure flag and 1 only sets compactMode; any other value adds
    * neither.
    */
   public WindowFlags(boolean focusable, boolean touchable, boolean outsideTouchable, int securePolicy, boolean dimmed, boolean clippingEnabled) {
      k0.x_2 popupLocal = PopupLocals.popupLocal;
      // 262144 watches outside touches; 8 additionally makes the window not focusable
      int baseFlags;
      if (!focusable) {
         baseFlags = 262152;
      } else {
         baseFlags = 262144;
      }

      // 0x2000 is the secure flag, 512 lets the window extend past the screen
      if (securePolicy == 2) {
         baseFlags |= 8192;
      }

      int windowFlags = baseFlags;
      // The extend-past-screen flag is added only when clipping is disabled.
      if (!clippingEnabled) {
         windowFlags = baseFlags | 512;
      }

      this.flags = windowFlags;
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
         // Equality covers only the stored fields, so inputs such as securePolicy 0 and 3 give
         // equal instances.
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
      // Hashes the same five fields that equals compares, keeping the two consistent; the leading
      // constant is identical for every instance.
      return Boolean.hashCode(false) + j_2.e(j_2.e(j_2.e(j_2.e(this.flags * 31, 31, this.compactMode), 31, this.touchable), 31, this.outsideTouchable), 31, this.dimmed);
   }
}
