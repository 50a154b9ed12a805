/*
 * Builds and posts the sync service's notifications: an ongoing status notification that reflects
 * the connection state and workout phase, and one-off event alerts. buildStatusNotification picks
 * the title, text and small icon from the phase string, then adds action buttons through
 * buildAction when connected. updateStatusNotification posts the result under ID 1001. Each action
 * carries a command string in a service intent back to SyncService. showNotification posts event
 * alerts under ID 1002 on the sync_events channel and can vibrate through vibratePattern.
 */
package app.settings.ui

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.core.app.NotificationCompat
import com.cytenex.workoutremote.MainActivity
import com.cytenex.workoutremote.R
import com.cytenex.workoutremote.service.SyncService
import sync.ConnectionState as SyncStatus
import sync.RoomState as WorkoutState

object SyncNotifications {
    /**
     * Maps the command and phase to a label and icon; any command other than main, skip or reset
     * is treated as disconnect for both.
     */
    fun buildAction(
        context: SyncService,
        command: String,
        phase: String
    ): NotificationCompat.Action {
        val label = when (command) {
            "main" -> when (phase) {
                "idle" -> "开始训练"
                "workout_work" -> context.getString(R.string.action_complete_set)
                "workout_rest" -> context.getString(R.string.action_skip)
                else -> "继续训练"
            }
            "skip" -> context.getString(R.string.action_skip)
            "reset" -> context.getString(R.string.action_reset)
            else -> context.getString(R.string.action_disconnect)
        }

        val iconRes = when (command) {
            "main" -> {
                // The main button's icon follows the phase: rest shows the rest icon, idle shows
                // the timer icon, and every other phase shows the work icon.
                if(phase == "workout_rest") R.drawable.ic_notif_workout_rest
                else if(phase == "idle") R.drawable.ic_notif_timer_running
                else R.drawable.ic_notif_workout_work
            }
            "skip" -> R.drawable.ic_notif_workout_rest
            "reset" -> R.drawable.ic_notif_reset
            else -> R.drawable.ic_notif_disconnect
        }

        val intent = Intent(context, SyncService::class.java).apply {
            action = "com.cytenex.workoutremote.COMMAND"
            putExtra("extra_command", command)
        }
        // The command's hash serves as the request code, so each command keeps its own
        // PendingIntent, because intents that differ only in extras would otherwise match and
        // FLAG_UPDATE_CURRENT would overwrite one command with another.
        val pendingIntent = PendingIntent.getService(
            context,
            command.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        return NotificationCompat.Action.Builder(iconRes, label, pendingIntent).build()
    }

    fun showNotification(context: Context, title: String, text: String, vibrate: Boolean) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // From Android 13 on, posting requires POST_NOTIFICATIONS; without it both the alert and
        // its vibration are skipped silently.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
        }

        val intent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        // The request code is the current time truncated to Int, so it varies from call to call.
        val pendingIntent = PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(context, "sync_events")
            .setSmallIcon(R.drawable.ic_notif_app_icon)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()

        // The fixed ID 1002 makes each new alert replace the previous one instead of stacking.
        notificationManager.notify(1002, notification)

        if (vibrate) {
            // The pattern has no initial delay, a 150 ms buzz, an 80 ms pause and another 150 ms
            // buzz; -1 means it does not repeat.
            vibratePattern(context, longArrayOf(0, 150, 80, 150), -1)
        }
    }

    fun buildStatusNotification(
        context: SyncService,
        connectionStatus: SyncStatus,
        workoutState: WorkoutState,
        pendingIntent: PendingIntent
    ) = NotificationCompat.Builder(context, "sync_status").apply {
        val phase = workoutState.phase

        // Only the five active phases get a phase title when connected; idle or unknown phases
        // fall back to the app title.
        val title = when (connectionStatus) {
            SyncStatus.CONNECTED -> {
                when (phase) {
                    "workout_work", "workout_rest", "workout_rest_end", "timer_running", "timer_paused" -> getStateLabel(phase)
                    else -> "训练遥控器"
                }
            }
            SyncStatus.CONNECTING -> "正在连接电脑端..."
            SyncStatus.DISCONNECTED -> "训练遥控器"
        }
        val baseText = when (connectionStatus) {
            SyncStatus.CONNECTED -> {
                // For example, phase workout_rest with a blank label, empty detail, set 2 of 4 and
                // a positive remaining gives 休息中 · 2/4 组 · 剩余 followed by remainingText().
                val parts = mutableListOf<String>()
                val label = workoutState.label
                if (phase != "idle") {
                    // A blank label falls back to the phase label; in idle neither the label nor
                    // the phase label is shown.
                    parts.add(label.ifBlank { getStateLabel(phase) })
                }
                if (workoutState.detail.isNotBlank())
                    parts.add(workoutState.detail)
                if (workoutState.totalSets > 0)
                    parts.add("${workoutState.currentSet}/${workoutState.totalSets} 组")
                if (workoutState.remaining > 0)
                    parts.add("剩余 ${workoutState.remainingText()}")
                // When nothing else applies, for example in idle with no detail, sets or time, the
                // waiting message is shown.
                if (parts.isEmpty()) "已连接，等待电脑端开始训练"
                else parts.joinToString(" · ")
            }
            SyncStatus.CONNECTING -> "正在连接，请稍候..."
            SyncStatus.DISCONNECTED -> "已断开连接"
        }
        setContentTitle(title)
        setContentText(baseText)
        setSmallIcon(when (phase) {
            "workout_work" -> R.drawable.ic_notif_workout_work
            "workout_rest", "workout_rest_end" -> R.drawable.ic_notif_workout_rest
            "timer_running" -> R.drawable.ic_notif_timer_running
            else -> R.drawable.ic_notif_app_icon
        })
        setContentIntent(pendingIntent)
        setOngoing(true)
        // Only the first post alerts the user; later updates under the same ID stay quiet.
        setOnlyAlertOnce(true)
        setShowWhen(false)

        // Add action buttons when connected
        if (connectionStatus == SyncStatus.CONNECTED) {
            // The buttons appear in the order main, skip (rest phases only), reset (non-idle
            // only), disconnect, so idle shows two buttons and workout_rest shows four.
            addAction(buildAction(context, "main", phase))
            if (phase in listOf("workout_rest", "workout_rest_end"))
                addAction(buildAction(context, "skip", phase))
            if (phase != "idle")
                addAction(buildAction(context, "reset", phase))
            addAction(buildAction(context, "disconnect", phase))
        }
    }.build()

    /**
     * Idle and unknown phases share the app title.
     */
    fun getStateLabel(phase: String): String{
        return when(phase) {
            "idle" -> "训练遥控器"
            "workout_work" -> "锻炼中"
            "workout_rest" -> "休息中"
            "workout_rest_end" -> "休息结束"
            "timer_running" -> "计时中"
            "timer_paused" -> "已暂停"
            else -> "训练遥控器"
        }
    }

    fun vibratePattern(context: Context, pattern: LongArray, repeat: Int) {
        // From Android 12 on, the default vibrator comes from VibratorManager, and the nullable
        // cast skips vibration if that service is missing; older versions cast the vibrator
        // service directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
            vibratorManager?.defaultVibrator?.vibrate(VibrationEffect.createWaveform(pattern, repeat))
        } else {
            @Suppress("DEPRECATION")
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, repeat))
        }
    }

    /**
     * 更新常驻状态通知。
     */
    fun updateStatusNotification(context: SyncService, connectionStatus: SyncStatus, workoutState: WorkoutState, pendingIntent: PendingIntent) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = buildStatusNotification(context, connectionStatus, workoutState, pendingIntent)
        // The fixed ID 1001 keeps a single status notification that each call replaces in place.
        notificationManager.notify(1001, notification)
    }
}
