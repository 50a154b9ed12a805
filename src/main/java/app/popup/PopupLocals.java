/*
 * Holds the composition local for a popup's test tag; without a provider, reads get
 * DEFAULT_TEST_TAG.
 */
package app.popup;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class PopupLocals {
   /** The test tag a popup window carries. */
   public static final CompositionLocal popupLocal = new ProvidableCompositionLocal<>(() -> "DEFAULT_TEST_TAG");

   private PopupLocals() {
   }
}
