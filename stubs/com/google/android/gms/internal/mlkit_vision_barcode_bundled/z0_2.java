// Stands in for ML Kit's shrunk string helper z0_2 (the bundled barcode library, not served):
// a(text, number) joins the text and the number.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class z0_2 {
    public static String a(String text, int number) {
        return text + number;
    }
}
