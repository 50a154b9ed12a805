// Stand-in for ML Kit's Barcode: a QR code found in a frame, with its text.
package barcode;

public final class Barcode {

    private final String rawValue;

    Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
