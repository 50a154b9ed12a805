// Stand-in for ML Kit's check whether the scanner model is bundled with the app (it is: ZXing).
package barcode;

public final class PlayServicesCheck {

    public static boolean usesBundledModel() {
        return true;
    }
}
