/*
 * Launches the app with a saved server, taps its scan button, builds QrScannerActivity from the
 * intent the main activity started for a result, and passes the scanner's result back to the main
 * activity by hand through receiveResult. The scanner reads the PNG named by the
 * workoutremote.camera.image system property, which showCamera writes with a QR code of the given
 * text. The tests check that a pairing code joins the room at the address the code names, that
 * other text leaves the scanner open, and that a denied camera permission closes it.
 */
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

import com.cytenex.workoutremote.AppStart;
import com.cytenex.workoutremote.MainActivity;
import com.cytenex.workoutremote.Screen;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import desktop.DesktopTrainer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import sync.ConnectionState;

// The QR scan jobs, through the app's scan button and QrScannerActivity as the app starts it.
@RunWith(RobolectricTestRunner.class)
public class QrScannerActivityTest {

    // Puts a QR code of text in the still image the camera stand-in reads.
    private static void showCamera(String text) throws Exception {
        // A 200 by 200 module matrix drawn one pixel per module: set modules black (0), others
        // white.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
            }
        }
        // The temporary file is deleted only when the JVM exits, so it stays readable for the
        // whole test.
        File file = File.createTempFile("camera", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        // The property is process-wide and stays set afterwards; every test that needs an image
        // sets its own.
        System.setProperty("workoutremote.camera.image", file.getPath());
        // Granting the permission lets the scanner go straight to reading; the denied-permission
        // test skips showCamera so the scanner has to ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    // Runs the main looper until done is true or ms have passed; returns done.
    private static boolean runUntil(BooleanSupplier done, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    private DesktopTrainer saved;

    private MainActivity main;

    private Intent started;

    // The app runs with a saved server (a desktop stand-in) and shows the connection screen.
    @Before
    public void startApp() throws Exception {
        // The saved server's room is ZZ99ZZ, a different server and code from the one the QR code
        // names, so a join there shows that the scanned address was used.
        saved = new DesktopTrainer(0, "ZZ99ZZ");
        main = (MainActivity) AppStart.INSTANCE.launch(saved);
    }

    @After
    public void stopApp() throws Exception {
        // Marks the client as leaving before it disconnects, then closes the saved server.
        RoomController.client.setLeaving(true);
        RoomController.client.disconnect();
        saved.close();
    }

    // Taps the scan button and starts the scanner as the app asked for it.
    private ActivityController<QrScannerActivity> tapScan() {
        Screen.INSTANCE.tap("\u626b\u7801\u8fde\u63a5");
        // The started intent is kept because receiveResult matches the result to the request made
        // with it.
        started = shadowOf(main).getNextStartedActivityForResult().intent;
        // setup() takes the scanner through create, start and resume, as the system would.
        return Robolectric.buildActivity(QrScannerActivity.class, started).setup();
    }

    // The QR code's ws points the app at another desktop than the saved one.
    @Test
    public void scanningAPairingCodeJoinsTheRoom() throws Exception {
        try (DesktopTrainer trainer = new DesktopTrainer(0, "AB12CD")) {
            // The code is lowercase here, yet the join message checked below carries AB12CD, so
            // the code reaches the server in upper case.
            showCamera("{\"v\":1,\"ws\":\"" + trainer.wsUrl() + "\",\"code\":\"ab12cd\"}");
            ActivityController<QrScannerActivity> scan = tapScan();
            // The scanner finishes once it has accepted a code and set its result.
            assertTrue(runUntil(scan.get()::isFinishing, 10000));
            shadowOf(main).receiveResult(started, shadowOf(scan.get()).getResultCode(), shadowOf(scan.get()).getResultIntent());
            // Takes the scanner through the rest of its lifecycle once its result has been handed
            // over.
            scan.pause().stop().destroy();
            assertTrue(runUntil(() -> RoomController.INSTANCE.getConnectionState().getValue() == ConnectionState.CONNECTED, 10000));
            assertTrue(trainer.received.stream().anyMatch(m -> m.contains("join_room") && m.contains("AB12CD")));
            Screen.INSTANCE.settle(600);
            // The label checked here is one the screen shows only after connecting.
            assertTrue(Screen.INSTANCE.texts().contains("\u5f00\u59cb\u8bad\u7ec3"));
        }
    }

    @Test
    public void otherTextIsNotTaken() throws Exception {
        showCamera("https://example.org/not-a-room");
        ActivityController<QrScannerActivity> scan = tapScan();
        // After 1500 ms the scanner is still open and its scanned flag is still false, so the text
        // was read and refused.
        assertFalse(runUntil(scan.get()::isFinishing, 1500));
        assertFalse(scan.get().scanned);
        scan.pause().stop().destroy();
    }

    @Test
    public void deniedPermissionClosesTheScanner() throws Exception {
        QrScannerActivity scanner = tapScan().get();
        ShadowActivity.PermissionsRequest request = shadowOf(scanner).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Feeds a denial to the scanner directly, as the system would after the permission dialog.
        scanner.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(runUntil(scanner::isFinishing, 1000));
    }
}
