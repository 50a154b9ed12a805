/*
 * Applies a finished QR scan to the main screen. onActivityResult reads the two extras that
 * QrScannerActivity sets and writes the server address into the view model's state flow. It then
 * invokes the two action objects with the room code. A cancelled scan changes nothing.
 */
package com.cytenex.workoutremote.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.download.ActivityActions;
import app.download.MainActivityActions;
import app.model.ConnectionState;

import com.cytenex.workoutremote.MainActivity;

import kotlinx.coroutines.flow.MutableStateFlow;

// MainActivity's result of QrScannerActivity: a scanned pairing sets the server address (ws, when
// the code gives one) and the room code, then joins the room as a typed code and the join button do.
public final class ScanResultCallback implements ActivityResultCallback<ActivityResult> {

    // The extras of QrScannerActivity's result.
    public static final String EXTRA_CODE = "code";

    public static final String EXTRA_WS = "ws";

    public final MainActivity activity;

    public ScanResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // Back or a cancelled scan gives a result other than RESULT_OK, and then neither the state
        // nor the room is touched.
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        String ws = data.getStringExtra(EXTRA_WS);
        // A missing or empty ws extra keeps the server address already in the state.
        if (ws != null && !ws.isEmpty()) {
            MutableStateFlow stateFlow = activity.getViewModel().state;
            Object value = stateFlow.getValue();
            // Mask 62 keeps every field but serverUrl.
            while (!stateFlow.compareAndSet(value, ConnectionState.copy$default((ConnectionState) value, ws, null, false, null, false, false, 62))) {
                value = stateFlow.getValue();
            }
        }
        // The address is written before this step, so the steps that follow read the scanned
        // server.
        new ActivityActions(activity, 1).invoke(data.getStringExtra(EXTRA_CODE));
        new MainActivityActions(activity, 8).invoke();
    }
}
