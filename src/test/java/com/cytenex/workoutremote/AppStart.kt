/*
 * Runs the app under Robolectric, either as an interactive session or as a launch helper for
 * tests. main runs the nested Session test through JUnitCore, so the Robolectric sandbox is
 * available from a plain JVM entry point; it prints any failure traces and exits with 0 on
 * success, 1 otherwise. Session launches the app and then loops over stdin. After every command it
 * settles the screen, plays out any activity started for a result, hands pending start and stop
 * intents to one shared SyncService controller, and prints the screen with its notifications.
 * Tests call launch directly to start from a cleared store pointed at their own DesktopTrainer.
 */
package com.cytenex.workoutremote

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.pm.PackageManager
import androidx.datastore.preferences.core.edit
import app.download.RoomController
import com.cytenex.workoutremote.service.SyncService
import desktop.DesktopTrainer
import kotlin.system.exitProcess
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import storage.SessionStore
import sync.dataStore

/**
 * Starts the app as Android would, under Robolectric: the launcher activity of the manifest, with
 * the desktop stand-in on loopback and the saved server address pointed at it. Reads commands from
 * stdin: `tap TEXT`, `tap #N`, `type CODE`, `press BUTTON` (a notification's), `print`, `quit`.
 */
object AppStart {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(Session::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    class Session {
        @Test
        fun run() {
            // The room code and port come from system properties, defaulting to room AB12CD and
            // port 0.
            val room = System.getProperty("room", "AB12CD")
            // use closes the trainer when the loop ends, on quit or at end of input.
            DesktopTrainer(Integer.getInteger("port", 0), room).use { desktop ->
                val main = launch(desktop)
                shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA) // as if the prompt was accepted
                println("desktop stand-in: ${desktop.wsUrl()}, room $room")
                runService(main.application)
                println(Screen.print() + notifications(main.application))
                val input = System.`in`.bufferedReader()
                for (line in generateSequence { input.readLine() }) {
                    // The appended space guarantees two parts: print splits into print and an
                    // empty argument, and tap #3 into tap and #3, which the next branch turns into
                    // index 3.
                    val (command, argument) = (line.trim() + " ").split(" ", limit = 2).map { it.trim() }
                    when {
                        command == "quit" -> break
                        command == "tap" && argument.startsWith("#") -> Screen.tap(argument.drop(1).toInt())
                        command == "tap" -> Screen.tap(argument)
                        command == "type" -> Screen.type(argument)
                        // Sends the first action, across all posted notifications, whose title
                        // equals the argument; first throws if no action matches.
                        command == "press" -> notified(main.application).flatMap { it.actions.orEmpty().asList() }
                            .first { it.title.toString() == argument }.actionIntent.send()
                        // print matches nothing here and so only reprints below; any other unknown
                        // command gets the usage line.
                        command != "print" -> println("commands: tap TEXT | tap #N | type CODE | press BUTTON | print | quit")
                    }
                    Screen.settle(1500)
                    // Results are handed back before service intents are run, so anything the
                    // returned result starts is picked up in the same round.
                    runStarted(main)
                    runService(main.application)
                    println(Screen.print() + notifications(main.application))
                }
            }
        }
    }

    /** Runs an activity the app started for a result (the QR scanner) until it finishes, and hands its result back, as Android would. */
    private fun runStarted(main: Activity) {
        // With no pending result request there is nothing to run.
        val request = shadowOf(main).nextStartedActivityForResult ?: return
        @Suppress("UNCHECKED_CAST")
        val started = Robolectric.buildActivity(Class.forName(request.intent.component!!.className) as Class<Activity>, request.intent).setup()
        println("${request.intent.component!!.shortClassName} is open (its camera reads -Dworkoutremote.camera.image)")
        // Waits up to 20 seconds for the activity to finish itself, then reads its result code and
        // intent.
        Screen.waitFor(20000) { started.get().isFinishing }
        shadowOf(main).receiveResult(request.intent, shadowOf(started.get()).resultCode, shadowOf(started.get()).resultIntent)
        started.pause().stop().destroy()
        Screen.settle(1500)
    }

    /**
     * Kept across rounds so later start intents reach the same service instance instead of
     * creating another.
     */
    private var service: ServiceController<SyncService>? = null

    /** Runs the service as Android would: created on the app's first start intent, handed each later one, destroyed when the app stops it. */
    private fun runService(app: Application) {
        // Drains every start intent recorded since the last round.
        val intents = generateSequence { shadowOf(app).nextStartedService }.toList()
        for (intent in intents) {
            // The first intent builds and creates the service, later ones reuse the controller,
            // and each is delivered through startCommand.
            @Suppress("DEPRECATION")
            service = (service?.withIntent(intent) ?: Robolectric.buildService(SyncService::class.java, intent).create()).startCommand(0, 0)
        }
        // Any recorded stop destroys the service and clears the field, so the next start creates
        // it anew.
        if (shadowOf(app).nextStoppedService != null) {
            service?.destroy()
            service = null
        }
        if (intents.isNotEmpty()) Screen.settle(1500)
    }

    /**
     * Sorted by id, so the printout and the press search see a stable order.
     */
    private fun notified(app: Application): List<Notification> =
        app.getSystemService(NotificationManager::class.java)!!.activeNotifications.sortedBy { it.id }.map { it.notification }

    /** The app's posted notifications, as the shade shows them: title / text [buttons]. */
    private fun notifications(app: Application) = notified(app).joinToString("") { n ->
        "\n(notification) ${n.extras.getCharSequence(Notification.EXTRA_TITLE)} / ${n.extras.getCharSequence(Notification.EXTRA_TEXT)}" +
            n.actions.orEmpty().joinToString("") { " [${it.title}]" }
    }

    /** Saves the desktop's address as the session's server (the setting the app reads), then starts the launcher and accepts its prompt. */
    fun launch(desktop: DesktopTrainer): Activity {
        val app = RuntimeEnvironment.getApplication() as Application
        // Resetting the flag lets the app's start redo its room setup, as a fresh process would.
        RoomController.initialized = false // a new process
        // The store is cleared and only the server address is set, so the app starts unpaired but
        // talking to this trainer.
        runBlocking { app.dataStore.edit { it.clear(); it[SessionStore(app).serverUrlKey] = desktop.wsUrl() } }
        // The launcher class comes from the manifest's launch intent rather than a fixed class.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        // The start's permission prompt (notifications), accepted as a user would
        shadowOf(activity).lastRequestedPermission?.let { prompt ->
            shadowOf(activity).clearNextStartedActivities()
            shadowOf(app).grantPermissions(*prompt.requestedPermissions)
            activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions,
                IntArray(prompt.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        Screen.settle()
        return activity
    }
}
