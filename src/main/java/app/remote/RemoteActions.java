/*
 * A Function0 for the scan button. invoke builds an Intent for QrScannerActivity with activity as
 * its context and starts it through hostActivity's scanLauncher.
 */
package app.remote;

import android.content.Intent;

import com.cytenex.workoutremote.MainActivity;
import com.cytenex.workoutremote.ui.QrScannerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Index 1, the connection screen's scan button: opens the QR scanner from the host activity. */
public final class RemoteActions implements Function0 {
    public final MainActivity activity;
    public final int index;
    public final MainActivity hostActivity;

    public RemoteActions(MainActivity activity, int index, MainActivity hostActivity) {
        this.activity = activity;
        this.index = index;
        this.hostActivity = hostActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing from the scanner comes back through invoke; any result goes wherever
        // scanLauncher was set up to deliver it.
        this.hostActivity.scanLauncher.launch(new Intent(this.activity, QrScannerActivity.class));
        return Unit.INSTANCE;
    }
}
