// Stand-in for ML Kit's barcode scanner client: process() finds the QR codes in a frame with ZXing
// (on the scanner's executor) and gives them through a Task; close() ends the client, after which
// process() fails.
package barcode;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import shared.ScannerLauncher;
import shared.Task;

import vision.Dependency;
import vision.InputImage;

public final class BarcodeScannerClient {

    public static final Dependency DEFAULT_OPTIONS = new Dependency("barcode-scanner-options");

    private final Executor executor;
    private volatile boolean closed;

    /**
     * The options and launcher are not kept, and this stub looks only for QR codes, while ML Kit's
     * default options detect every supported barcode format.
     */
    public BarcodeScannerClient(ScannerOptions options, Executor executor, ScannerLauncher launcher) {
        this.executor = executor;
    }

    public Task<List<Barcode>> process(InputImage image) {
        Task<List<Barcode>> task = new Task<>();
        executor.execute(() -> {
            if (closed) {
                task.setException(new IllegalStateException("This detector is already closed!"));
                return;
            }
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(image.luminance, image.width, image.height, 0, 0, image.width, image.height, false);
            List<Barcode> barcodes = new ArrayList<>();
            try {
                for (Result result : new QRCodeMultiReader().decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)))) {
                    barcodes.add(new Barcode(result.getText()));
                }
            } catch (NotFoundException e) {
                // No QR code in this frame: an empty list, as ML Kit gives.
            }
            task.setResult(barcodes);
        });
        return task;
    }

    public void close() {
        closed = true;
    }
}
