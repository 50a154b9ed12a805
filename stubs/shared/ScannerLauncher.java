// Stand-in for ML Kit's per-library logger handle that a scanner client is made with.
package shared;

public final class ScannerLauncher {

    private ScannerLauncher() {
    }

    public static ScannerLauncher forLibrary(String library) {
        return new ScannerLauncher();
    }
}
