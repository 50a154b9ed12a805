package app.popup;

public final class PopupLocals {
   /** The test tag a popup window carries. */
   public static final k0.x_2 popupLocal = new k0.N0_2<>(() -> "DEFAULT_TEST_TAG");

   private PopupLocals() {
   }
}
