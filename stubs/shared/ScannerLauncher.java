// Stand-in for ML Kit's per-library logger handle that a scanner client is made with.
package shared;

public final class ScannerLauncher {

    public final String library;

    private ScannerLauncher(String library) {
        this.library = library;
    }

    public static ScannerLauncher forLibrary(String library) {
        return new ScannerLauncher(library);
    }
}
