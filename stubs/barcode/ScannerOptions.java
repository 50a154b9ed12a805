// Stand-in for ML Kit's BarcodeScannerOptions (the default options; this scanner reads QR codes).
package barcode;

/**
 * Empty in this stub, while ML Kit's BarcodeScannerOptions carries the set of barcode formats to
 * detect, built through its Builder.
 */
public final class ScannerOptions {
}
