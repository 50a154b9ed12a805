/*
 * Runs as a started, unbindable foreground service driven by two intent actions. START creates
 * both notification channels, enters the foreground with the current status and launches a single
 * session coroutine. COMMAND maps a short command string to a RoomController call. The session and
 * everything it launches share a supervisor scope on the main dispatcher. onDestroy releases the
 * wake lock and then cancels that scope. lastPhase and settings are mutable fields that the alert
 * and notification methods read or that callers set.
 */
package com.cytenex.workoutremote.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.Vibrator;
import android.os.VibratorManager;

import app.download.RoomController;
import app.download.RoomSetup;
import app.model.ConnectionState;
import app.settings.ui.SyncNotifications;
import app.sync.SessionLauncher;
import app.sync.SyncServiceCompanion;

import com.cytenex.workoutremote.MainActivity;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import sync.RoomState;

/**
 * The foreground service that keeps the room connection in the background: the status notification
 * with its buttons, the event notifications, the phase alerts and the wake lock while connected.
 */
public final class SyncService extends Service {
    public static final SyncServiceCompanion Companion = new SyncServiceCompanion();

    /** Phases whose arrival means the user moved on, so a pending alert is cleared. */
    public static final Set<String> ALERT_CLEARING_PHASES = SetsKt.setOf("idle", "workout_work", "workout_rest", "timer_running");

    public String lastPhase;
    public ConnectionState settings = new ConnectionState();

    // Main.immediate: the watchers subscribe within onStartCommand rather than a main-loop pass later;
    // an event the join emits before that still comes first, as the event flow replays the latest.
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
    /**
     * Set by the first START and never reset here, so later START intents to the same service
     * instance do not launch a second session.
     */
    private Job session;
    private PowerManager.WakeLock wakeLock;

    @Override
    public void onCreate() {
        super.onCreate();
        RoomSetup.ensureInitialized(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null action, which matches neither branch, so the call only
        // returns START_NOT_STICKY.
        String action = intent != null ? intent.getAction() : null;
        if ("com.cytenex.workoutremote.START".equals(action)) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel("sync_status", "连接状态", NotificationManager.IMPORTANCE_LOW));
            manager.createNotificationChannel(new NotificationChannel("sync_events", "训练提醒", NotificationManager.IMPORTANCE_HIGH));
            // This runs on every START, ahead of the session check, so each START refreshes the
            // status notification with the controller's current connection and room state. It also
            // keeps the foreground promotion prompt after the service is started.
            startForeground(1001, SyncNotifications.INSTANCE.buildStatusNotification(this, RoomController.INSTANCE.getConnectionState().getValue(),
                    RoomController.INSTANCE.getRoomState().getValue(), contentIntent()));
            if (session == null) {
                session = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionLauncher(this, null));
            }
        } else if ("com.cytenex.workoutremote.COMMAND".equals(action)) {
            String command = intent.getStringExtra("extra_command");
            if ("main".equals(command)) {
                RoomController.INSTANCE.advanceWorkout();
            } else if ("skip".equals(command)) {
                RoomController.INSTANCE.sendCommand("skip_rest", null);
            } else if ("reset".equals(command)) {
                RoomController.INSTANCE.sendCommand("reset", null);
            } else if ("disconnect".equals(command)) {
                RoomController.INSTANCE.leaveRoom();
            }
        }
        // If the process is killed, the system does not restart the service by itself; the
        // connection is resumed only by a new START intent.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        setWakeLockHeld(false);
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private PendingIntent contentIntent() {
        // NEW_TASK is needed to start an activity from a service context. SINGLE_TOP reuses a
        // MainActivity that is already on top instead of stacking another one.
        Intent intent = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call yield the same PendingIntent,
        // updated in place. An explicit mutability flag is required from API 31.
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Refreshes the status notification; a null workout state means the room's current one. */
    public final void updateNotification(RoomState workoutState) {
        SyncNotifications.INSTANCE.updateStatusNotification(this, RoomController.INSTANCE.getConnectionState().getValue(),
                workoutState != null ? workoutState : RoomController.INSTANCE.getRoomState().getValue(), contentIntent());
    }

    /** Posts the alert; with repeat vibration on, the vibration repeats until clearAlert. */
    public final void showAlert(String title, String text) {
        // With vibrate off there is no vibration at all. With vibrate on and keepVibrating off,
        // the notification vibrates once. With both on, the notification is posted without
        // vibration and the repeating pattern runs instead.
        boolean repeat = settings.vibrate && settings.keepVibrating;
        SyncNotifications.INSTANCE.showNotification(this, title, text, settings.vibrate && !repeat);
        if (repeat) {
            // Pattern 0, 600, 400 with repeat index 0 means no delay, 600 ms on and 400 ms off,
            // looping from the start until clearAlert cancels the vibrator.
            SyncNotifications.INSTANCE.vibratePattern(this, new long[]{0, 600, 400}, 0);
        }
    }

    public final void clearAlert() {
        getSystemService(NotificationManager.class).cancel(1002);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            getSystemService(VibratorManager.class).getDefaultVibrator().cancel();
        } else {
            getSystemService(Vibrator.class).cancel();
        }
    }

    public final void setWakeLockHeld(boolean held) {
        // Both checks on wakeLock make a repeated call with the same value do nothing, so the lock
        // is acquired at most once and released at most once.
        if (held && wakeLock == null) {
            wakeLock = getSystemService(PowerManager.class).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkoutRemote:sync");
            // Acquired without a timeout, the lock is held until setWakeLockHeld(false) releases
            // it, which onDestroy also calls.
            wakeLock.acquire();
        } else if (!held && wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }
}
