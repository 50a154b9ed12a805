// Stand-in for ML Kit's barcode scanning component: the registry of scanner options by key and the
// executor scanners run on (one background thread).
package barcode;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import vision.Dependency;

public final class ScannerComponent {

    public static final class ExecutorSelector {

        public final Supplier<Executor> provider;

        ExecutorSelector(Supplier<Executor> provider) {
            this.provider = provider;
        }
    }

    public final Map<Dependency, ScannerOptions> registry = new HashMap<>();

    private final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "barcode-scanner");
        thread.setDaemon(true);
        return thread;
    });

    public final ExecutorSelector executors = new ExecutorSelector(() -> executor);

    public ScannerComponent() {
        registry.put(BarcodeScannerClient.DEFAULT_OPTIONS, new ScannerOptions());
    }
}
