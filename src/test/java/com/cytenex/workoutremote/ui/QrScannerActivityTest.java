package com.cytenex.workoutremote.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import app.download.RoomController;
import app.remote.RemoteActions;

import com.cytenex.workoutremote.MainActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import desktop.DesktopTrainer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import sync.ConnectionState;

@RunWith(RobolectricTestRunner.class)
public class QrScannerActivityTest {

    // Puts a QR code of text in the still image the camera stand-in reads.
    static void showCamera(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
            }
        }
        File file = File.createTempFile("camera", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        System.setProperty("workoutremote.camera.image", file.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    // Runs the main looper until done is true or ms have passed; returns done.
    static boolean runUntil(BooleanSupplier done, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    static ActivityController<QrScannerActivity> scanner(Intent intent) {
        return Robolectric.buildActivity(QrScannerActivity.class, intent).setup();
    }

    @Test
    public void scanningAPairingCodeJoinsTheRoom() throws Exception {
        RoomController.INSTANCE.setInitialized(false);
        try (DesktopTrainer trainer = new DesktopTrainer(0, "AB12CD")) {
            showCamera("{\"v\":1,\"ws\":\"" + trainer.wsUrl() + "\",\"code\":\"ab12cd\"}");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            new RemoteActions(main, 1, main).invoke();
            Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
            ActivityController<QrScannerActivity> scan = scanner(started);
            assertTrue(runUntil(scan.get()::isFinishing, 10000));
            shadowOf(main).receiveResult(started, shadowOf(scan.get()).getResultCode(), shadowOf(scan.get()).getResultIntent());
            scan.pause().stop().destroy();
            assertTrue(runUntil(() -> RoomController.INSTANCE.getConnectionState().getValue() == ConnectionState.CONNECTED, 10000));
            assertTrue(trainer.received.stream().anyMatch(m -> m.contains("join_room") && m.contains("AB12CD")));
            RoomController.client.setLeaving(true);
            RoomController.client.disconnect();
        }
    }

    @Test
    public void otherTextIsNotTaken() throws Exception {
        showCamera("https://example.org/not-a-room");
        ActivityController<QrScannerActivity> scan = scanner(new Intent(RuntimeEnvironment.getApplication(), QrScannerActivity.class));
        assertFalse(runUntil(scan.get()::isFinishing, 1500));
        assertFalse(scan.get().scanned);
        scan.pause().stop().destroy();
    }

    @Test
    public void deniedPermissionClosesTheScanner() throws Exception {
        QrScannerActivity activity = scanner(new Intent(RuntimeEnvironment.getApplication(), QrScannerActivity.class)).get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(runUntil(activity::isFinishing, 1000));
    }
}
