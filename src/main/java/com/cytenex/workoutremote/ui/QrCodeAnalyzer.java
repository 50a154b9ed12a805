/*
 * Picks a pairing out of camera frames. analyze hands only each frame's luminance plane, with its
 * width and height, to the activity's shared barcodeScanner, and onBarcodes receives the decoded
 * list on success. The activity's scanned flag is the state that frames and callbacks share: once
 * one code is taken, every later result is dropped.
 */
package com.cytenex.workoutremote.ui;

import android.app.Activity;
import android.content.Intent;

import barcode.Barcode;

import camera.ImageAnalysis;
import camera.ImageProxy;

import com.cytenex.workoutremote.data.AppJson;
import com.cytenex.workoutremote.data.QrPayload;

import java.util.List;

import vision.InputImage;

// The analyzer QrScannerActivity runs on analysisExecutor. Each frame goes to barcodeScanner and
// is closed once scanned, so the camera sends the next one. The first QR code whose text decodes as
// a QrPayload sets scanned and returns the pairing (ScanResultCallback's extras) to the activity
// that started the scanner; other text is skipped and scanning goes on.
public final class QrCodeAnalyzer implements ImageAnalysis.Analyzer {

    public final QrScannerActivity activity;

    public QrCodeAnalyzer(QrScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void analyze(ImageProxy frame) {
        InputImage image = InputImage.fromLuminance(frame.getLuminance(), frame.getWidth(), frame.getHeight());
        // The close sits in the complete listener, so a failed scan also frees the frame;
        // onBarcodes runs only when scanning succeeds.
        activity.barcodeScanner.process(image).addOnSuccessListener(this::onBarcodes).addOnCompleteListener(task -> frame.close());
    }

    // Runs on the main thread.
    private void onBarcodes(List<Barcode> barcodes) {
        for (Barcode barcode : barcodes) {
            // This is checked for each code, so a second code in the same list, or a batch that
            // finishes before finish() takes effect, does nothing more.
            if (activity.scanned) {
                return;
            }
            QrPayload payload;
            try {
                // kotlinx's SerializationException extends IllegalArgumentException, so text that
                // is not a QrPayload's JSON lands in the catch and is skipped.
                payload = (QrPayload) AppJson.json.decodeFromString(QrPayload.Companion.serializer(), barcode.getRawValue());
            } catch (IllegalArgumentException e) {
                continue;
            }
            activity.scanned = true;
            Intent result = new Intent();
            result.putExtra(ScanResultCallback.EXTRA_CODE, payload.code);
            result.putExtra(ScanResultCallback.EXTRA_WS, payload.wsUrl);
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        }
    }
}
