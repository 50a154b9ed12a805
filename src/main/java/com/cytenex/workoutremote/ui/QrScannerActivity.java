/*
 * Runs a camera screen for QR scanning. onCreate builds a barcode scanner client from a component
 * registry, a single-thread executor and a full-screen preview view, and sets the Compose content.
 * It then either starts the camera or asks for the camera permission, whose result goes to the
 * callback registered in the constructor. startCamera gets the camera provider future from a
 * shared holder and chains the remaining work on the main thread. onDestroy closes the scanner and
 * shuts down the executor. It needs onCreate to have assigned both, or it throws an
 * uninitialized-property error.
 */
package com.cytenex.workoutremote.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.core.content.ContextCompat;

import app.download.RemoteScreenContent;

import barcode.BarcodeScannerClient;
import barcode.PlayServicesCheck;
import barcode.ScannerComponent;
import barcode.ScannerOptions;

import base.SimpleExecutor;

import camera.ActivityCallback;
import camera.CameraProviderHolder;

import common.ComponentContext;

import compose.ComposeActivityExt;

import concurrent.PendingFuture;

import core.ContextProvider;

import functions.FunctionAdapter;

import futures.Futures;
import futures.TransformedFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

import preview.PreviewScaleType;
import preview.PreviewViewHolder;

import shared.FutureUtils;
import shared.MainExecutor;
import shared.ScannerLauncher;

import support.CameraInitializer;
import support.FutureListener;

// Scans QR codes through the camera preview; asks for the camera permission when it is missing.
public final class QrScannerActivity extends ComponentActivity {

    public static final int $stable;

    public boolean scanned;

    /**
     * Assigned in onCreate and closed in onDestroy.
     */
    public BarcodeScannerClient barcodeScanner;

    /**
     * One worker thread, so tasks given to it run one at a time in submission order.
     */
    public ExecutorService analysisExecutor;

    /**
     * Built in onCreate to fill its parent and scaled with FILL_CENTER.
     */
    public PreviewViewHolder previewView;

    public final ActivityResultLauncher permissionLauncher;

    static {
        $stable = 0;
    }

    public QrScannerActivity() {
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        // The Activity Result API requires registration before the activity reaches STARTED, so it
        // is done in the constructor. The permission result is delivered to an ActivityCallback
        // bound to this activity.
        this.permissionLauncher = registerForActivityResult(contract, new ActivityCallback(this));
    }

    // Gets the shared camera provider, creating it once under the holder's lock.
    public final void startCamera() {
        CameraProviderHolder holder = CameraProviderHolder.instance;
        Object lock = holder.lock;
        PendingFuture providerFuture;
        // The lock means two racing calls create at most one CameraInitializer future. Every later
        // call reuses holder.future.
        synchronized (lock) {
            providerFuture = holder.future;
            if (providerFuture == null) {
                ContextProvider contextProvider = new ContextProvider(this);
                providerFuture = FutureUtils.toFuture(new CameraInitializer(holder, 1, contextProvider));
                holder.future = providerFuture;
            }
        }
        ActivityCallback activityCallback = new ActivityCallback(this);
        SimpleExecutor executor = MainExecutor.get();
        // The transform runs on the main executor once the provider future completes.
        TransformedFuture cameraFuture = Futures.transform(providerFuture, new FunctionAdapter(3, activityCallback), executor);
        // The listener runs on the activity's main executor.
        cameraFuture.addListener(new FutureListener(cameraFuture, 15, this), ContextCompat.getMainExecutor(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ScannerComponent scannerComponent = (ScannerComponent) ComponentContext.getInstance().get(ScannerComponent.class);
        ScannerOptions options = scannerComponent.registry.get(BarcodeScannerClient.DEFAULT_OPTIONS);
        Executor executor = scannerComponent.executors.provider.get();
        // The library name depends on PlayServicesCheck.usesBundledModel: "barcode-scanning" when
        // it returns true, otherwise "play-services-mlkit-barcode-scanning".
        this.barcodeScanner = new BarcodeScannerClient(options, executor, ScannerLauncher.forLibrary(!PlayServicesCheck.usesBundledModel() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning"));
        this.analysisExecutor = Executors.newSingleThreadExecutor();
        PreviewViewHolder previewViewHolder = new PreviewViewHolder(this);
        previewViewHolder.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        previewViewHolder.setScaleType(PreviewScaleType.FILL_CENTER);
        previewView = previewViewHolder;
        RemoteScreenContent screenContent = new RemoteScreenContent(5, this);
        ComposeActivityExt.setContent(this, new ComposableLambdaImpl(390638241, screenContent, true));
        // checkSelfPermission returns 0, PackageManager.PERMISSION_GRANTED, when the permission is
        // held.
        boolean granted = checkSelfPermission("android.permission.CAMERA") == 0;
        if (granted) {
            startCamera();
        } else {
            // When permission was not yet granted, startCamera is not called here. The outcome
            // reaches the callback registered in the constructor.
            permissionLauncher.launch("android.permission.CAMERA");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BarcodeScannerClient barcodeScanner = this.barcodeScanner;
        if (barcodeScanner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("barcodeScanner");
            throw null;
        }
        // Closes the scanner first. Both fields were set by onCreate, so neither check throws
        // after a normal onCreate.
        barcodeScanner.close();
        ExecutorService executorService = this.analysisExecutor;
        if (executorService != null) {
            // shutdown lets queued tasks finish but accepts no new ones.
            executorService.shutdown();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analysisExecutor");
            throw null;
        }
    }
}
