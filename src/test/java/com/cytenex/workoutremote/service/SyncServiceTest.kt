/*
 * Drives SyncService under Robolectric against a DesktopTrainer server: a test joins through
 * RoomController, starts the service with the intent RoomController asked to start, then pumps the
 * main looper until the posted notifications change. Notification 1001 shows the connection and
 * workout state with command buttons; 1002 shows one-off connection events and phase-end alerts.
 * Button taps are replayed by sending the intent saved in each button's PendingIntent back to the
 * service. The last tests call the collectors and the notification builder on a service that was
 * only created, covering each phase change, connection event and button set one by one.
 * RoomController is a singleton, so setUp resets it and clears the DataStore before each test.
 */
package com.cytenex.workoutremote.service

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import android.os.Vibrator
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.client.ClosedEvent
import app.client.ConnectedEvent
import app.client.DisconnectedEvent
import app.client.FailedEvent
import app.download.RoomController
import app.download.RoomSetup
import app.settings.ui.SyncNotifications
import app.model.ConnectionState as Settings
import app.model.ThemeMode
import app.sync.ConnectionEventCollector
import app.sync.WorkoutStateCollector
import desktop.DesktopTrainer
import java.time.Duration
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowVibrator
import sync.ConnectionState
import sync.RoomState
import sync.dataStore

@RunWith(RobolectricTestRunner::class)
class SyncServiceTest {
    private lateinit var app: Application
    private lateinit var trainer: DesktopTrainer
    private var controller: ServiceController<SyncService>? = null
    /**
     * A do-nothing continuation lets the tests call the collectors' suspend invoke directly from
     * plain code; whatever they resume with is discarded, so those tests check only effects.
     */
    private val continuation = object : Continuation<Any?> {
        override val context = EmptyCoroutineContext
        override fun resumeWith(result: Result<Any?>) {}
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The trainer's room is AB12CD; joining it with another code (ZZ99ZZ) makes the server
        // close the connection in the events test.
        trainer = DesktopTrainer(0, "AB12CD")
        // Clearing the flag makes ensureInitialized run its setup again against this test's
        // application, since the singleton outlives each test.
        RoomController.initialized = false
        RoomSetup.ensureInitialized(app)
        // Cleared so alert settings saved by an earlier test cannot reach this one.
        runBlocking { app.dataStore.edit { it.clear() } }
    }

    @After
    fun tearDown() {
        // The client is marked as leaving before it disconnects, the same order the QR scanner
        // test uses when it stops the app.
        RoomController.client.leaving = true
        RoomController.client.disconnect()
        // controller is null when a test never started the service or already destroyed it itself.
        controller?.destroy()
        trainer.close()
    }

    /** Saves the alert settings as the settings sheet does, joins as the connection screen does, and starts the service with the intent RoomController sends. */
    private fun start(vibrate: Boolean = true, keepVibrating: Boolean = false, url: String = trainer.wsUrl()): SyncService {
        runBlocking {
            app.dataStore.edit {
                it[booleanPreferencesKey("vibrate")] = vibrate
                it[booleanPreferencesKey("keep_vibrating")] = keepVibrating
            }
        }
        // joinRoom does not run the service; Robolectric records the started intent, which is
        // taken below and used to build the service.
        RoomController.joinRoom(url, "AB12CD", false)
        val started = shadowOf(app).nextStartedService
        assertEquals("com.cytenex.workoutremote.START", started.action)
        // Flags 0 and start id 1; later taps go through the same controller with start id 2.
        controller = Robolectric.buildService(SyncService::class.java, started).create().startCommand(0, 1)
        val service = controller!!.get()
        // The service loads its settings from DataStore after it starts, so the test waits until
        // it holds the values just saved before anything depends on them.
        await("settings") { service.settings.vibrate == vibrate && service.settings.keepVibrating == keepVibrating }
        return service
    }

    private fun startConnected(vibrate: Boolean = true, keepVibrating: Boolean = false) {
        start(vibrate, keepVibrating)
        // Waits for the status text of the first room state as well as the connection, so the
        // status buttons exist before a test taps them.
        await("connected") { RoomController.getConnectionState().value == ConnectionState.CONNECTED && status()?.text() == "0/3 组" }
    }

    private fun await(what: String, condition: () -> Boolean) {
        // The deadline is 10 s; the looper is idled before each check so posted work has run, and
        // the failure message carries both notification titles and the connection state.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out waiting for $what; event: ${event()?.title()} status: ${status()?.title()} ${RoomController.getConnectionState().value}", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /**
     * Returns null when nothing is posted under id, so event() == null means the alert was
     * cancelled.
     */
    private fun posted(id: Int): Notification? = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(id)

    private fun status() = posted(1001)

    private fun event() = posted(1002)

    private fun Notification.title() = extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    private fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    /**
     * actions is null when a notification has no buttons; orEmpty turns that into the empty list
     * the CONNECTING and DISCONNECTED rows expect.
     */
    private fun Notification.buttons() = actions.orEmpty().map { it.title.toString() }

    private fun vibrator() = shadowOf(app.getSystemService(Vibrator::class.java))

    /** Taps a button of the status notification: its pending intent reaches the service. */
    private fun tap(command: String) {
        // single() fails unless exactly one button carries the command; in the rest phase two
        // buttons share a title, yet tapping skip finds one, so their extras differ.
        val intent = status()!!.actions.map { shadowOf(it.actionIntent).savedIntent }.single { it.getStringExtra("extra_command") == command }
        assertEquals("com.cytenex.workoutremote.COMMAND", intent.action)
        controller!!.withIntent(intent).startCommand(0, 2)
    }

    /** Works the first set and skips its rest: the room moves workout_rest -> workout_rest_end. */
    private fun toRestEnd() {
        // The first main tap starts the workout and the second completes the set, as the command
        // list in the first test confirms.
        tap("main")
        await("working") { status()?.title() == "锻炼中" }
        tap("main")
        await("resting") { status()?.title() == "休息中" }
        tap("skip")
        await("rest end") { status()?.title() == "休息结束" }
    }

    @Test
    fun statusNotificationShowsTheStateAndItsButtonsSendCommands() {
        startConnected()
        assertEquals("训练遥控器", status()!!.title())
        assertEquals(listOf("开始训练", "断开连接"), status()!!.buttons())
        tap("main")
        await("working") { status()?.title() == "锻炼中" }
        assertEquals("Push-up · 1/3 组", status()!!.text())
        assertEquals(listOf("完成本组", "重置", "断开连接"), status()!!.buttons())
        tap("main")
        await("resting") { status()?.title() == "休息中" }
        // The remaining time may read anything from 00:00 to 01:59, so the check does not depend
        // on how much rest has passed.
        assertTrue(status()!!.text(), status()!!.text().matches(Regex("Push-up · 1/3 组 · 剩余 0[01]:\\d\\d")))
        assertEquals(listOf("跳过休息", "跳过休息", "重置", "断开连接"), status()!!.buttons())
        tap("skip")
        await("rest end") { status()?.title() == "休息结束" }
        tap("reset")
        await("idle") { status()?.title() == "训练遥控器" }

        tap("disconnect")
        // The leave_room message contains no command key, so the filter below keeps only the four
        // button commands, which must arrive once each and in tap order.
        await("left") { trainer.received.any { it.contains("leave_room") } }
        // After disconnect the service stops itself, which Robolectric records as a stopped
        // service.
        assertEquals(SyncService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertEquals(listOf("start_workout", "complete_set", "skip_rest", "reset"),
            trainer.received.filter { it.contains("command") }.map { Regex("\"action\":\"(\\w+)\"").find(it)!!.groupValues[1] })
    }

    @Test
    fun connectionEventsPostTheEventNotification() {
        // The first join fails at once (the address doesn't parse), before the service listens: it still gets the failure.
        start(url = "ws://127.0.0.1:port/ws")
        await("failure before the start") { event()?.title() == "连接失败" }
        // A wrong room code on a live server closes the connection, giving the closed event with
        // the server's reason as its text.
        RoomController.joinRoom(trainer.wsUrl(), "ZZ99ZZ", false)
        await("closed") { event()?.title() == "连接已关闭" }
        assertEquals("房间不存在", event()!!.text())
        RoomController.joinRoom("ws://127.0.0.1:port/ws", "AB12CD", false)
        await("failure") { event()?.title() == "连接失败" }
        RoomController.joinRoom(trainer.wsUrl(), "AB12CD", false)
        await("connected") { event()?.title() == "已连接" }
        assertEquals("已连接到电脑端房间 AB12CD", event()!!.text())
        // Dropping the connections from the server side gives the disconnected event, whose text
        // announces the automatic reconnect.
        trainer.dropConnections()
        await("disconnected") { event()?.title() == "连接已断开" }
        assertEquals("正在尝试自动重连...", event()!!.text())
        // Connection events vibrate with the same short pattern the phase-end alert uses below.
        assertArrayEquals(longArrayOf(0, 150, 80, 150), vibrator().pattern)
    }

    @Test
    fun phaseEndsAlertAndAClearingPhaseClearsTheAlert() {
        startConnected()
        toRestEnd()
        await("rest end alert") { event()?.title() == "休息结束" }
        assertEquals("休息完成，准备开始下一组！", event()!!.text())
        assertArrayEquals(longArrayOf(0, 150, 80, 150), vibrator().pattern)
        // A repeat index of -1 plays the pattern once.
        assertEquals(-1, vibrator().repeat)
        tap("main")
        // Tapping main at rest end starts the next set, and that phase change cancels the event
        // notification.
        await("next set clears the alert") { status()?.title() == "锻炼中" && event() == null }

        // A free countdown started on the server side ends by going from timer_running to idle,
        // the change the table test below shows raising the countdown alert.
        trainer.startTimer(2)
        await("timer") { status()?.title() == "计时中" }
        await("countdown alert") { event()?.title() == "倒计时结束" }
        assertEquals("自由倒计时已完成！", event()!!.text())
    }

    @Test
    fun alertsOffPostWithoutVibrating() {
        startConnected(vibrate = false)
        toRestEnd()
        await("rest end alert") { event()?.title() == "休息结束" }
        // With vibrate off the alert is still posted, but the vibrator never starts.
        assertFalse(vibrator().isVibrating)
    }

    @Test
    fun repeatVibrationLastsUntilTheAlertIsCleared() {
        startConnected(keepVibrating = true)
        toRestEnd()
        await("rest end alert") { event()?.title() == "休息结束" }
        // A repeat index of 0 loops the whole pattern until it is cancelled.
        assertEquals(0, vibrator().repeat)
        // A minute of looper time passes and the vibration is still on, so nothing scheduled on
        // the main looper stops it by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertTrue(vibrator().isVibrating)
        tap("main")
        await("next set") { status()?.title() == "锻炼中" }
        assertFalse(vibrator().isVibrating)
    }

    @Test
    fun wakeLockIsHeldOnlyWhileConnected() {
        startConnected()
        // getLatestWakeLock is the most recently created lock, so these checks follow whichever
        // lock the service made last.
        await("held") { ShadowPowerManager.getLatestWakeLock()?.isHeld == true }
        trainer.dropConnections()
        await("released on drop") { ShadowPowerManager.getLatestWakeLock()?.isHeld == false }
        // The service reconnects on its own after the drop and takes the lock again.
        await("held again after the reconnect") { ShadowPowerManager.getLatestWakeLock()?.isHeld == true }
        controller!!.destroy()
        // Set to null so tearDown does not destroy the service a second time.
        controller = null
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
    }

    @Test
    fun whichPhaseChangesAlertOrClear() {
        // Only created, never started, so nothing connects and the test feeds the collector by
        // hand.
        val service = Robolectric.buildService(SyncService::class.java).create().get()
        // previous phase, new phase, the event notification's title after it ("marker" kept, null cleared)
        for ((from, to, expected) in listOf(
            Triple("workout_rest", "workout_rest_end", "休息结束"),
            Triple("timer_running", "idle", "倒计时结束"),
            Triple(null, "workout_rest_end", "marker"),
            Triple("workout_work", "workout_rest_end", "marker"),
            Triple("timer_running", "timer_paused", "marker"),
            Triple("workout_rest", "workout_rest", "marker"),
            Triple("timer_paused", "idle", null),
            Triple("workout_rest_end", "workout_work", null),
            Triple("workout_work", "workout_rest", null),
            Triple("idle", "timer_running", null),
        )) {
            // A marker posted first tells the outcomes apart: the title stays marker when nothing
            // happens, becomes null when cleared, or changes to the alert's title.
            SyncNotifications.showNotification(service, "marker", "", false)
            // lastPhase is read as the previous phase and must hold the new phase afterwards; a
            // null previous phase is the first state and never alerts.
            service.lastPhase = from
            WorkoutStateCollector(service, null).invoke(RoomState(phase = to), continuation)
            assertEquals("$from -> $to", expected, event()?.title())
            assertEquals(to, service.lastPhase)
        }
    }

    @Test
    fun failureKeepsTheAlertOtherEventsClearIt() {
        val service = Robolectric.buildService(SyncService::class.java).create().get()
        // Settings with alerts and repeat on, so showAlert starts a repeating vibration, as the
        // check for repeat 0 below shows.
        service.settings = Settings("", "", true, ThemeMode.SYSTEM, true, true)
        for ((event, keeps) in listOf(FailedEvent("x") to true, DisconnectedEvent to false, ClosedEvent("x") to false, ConnectedEvent("AB12CD") to false)) {
            // Clears the previous round's cancelled flag and pattern so each event is judged on
            // its own.
            ShadowVibrator.reset()
            service.showAlert("休息结束", "")
            assertEquals(0, vibrator().repeat)
            service.lastPhase = "workout_rest_end"
            ConnectionEventCollector(service, null).invoke(event, continuation)
            // Only a failure leaves the vibration running; every event, failure included, resets
            // lastPhase to null, so the next room state counts as the first one and does not
            // alert.
            assertEquals("$event", !keeps, vibrator().isCancelled)
            assertNull(service.lastPhase)
        }
    }

    @Test
    fun whichButtonsEachStateGets() {
        val service = Robolectric.buildService(SyncService::class.java).create().get()
        // An immutable empty PendingIntent serves as the content intent; only the buttons are
        // read.
        val intent = PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        fun buttons(state: ConnectionState, phase: String) =
            SyncNotifications.buildStatusNotification(service, state, RoomState(phase = phase), intent).buttons()
        assertEquals(listOf("开始训练", "断开连接"), buttons(ConnectionState.CONNECTED, "idle"))
        assertEquals(listOf("完成本组", "重置", "断开连接"), buttons(ConnectionState.CONNECTED, "workout_work"))
        assertEquals(listOf("跳过休息", "跳过休息", "重置", "断开连接"), buttons(ConnectionState.CONNECTED, "workout_rest"))
        assertEquals(listOf("继续训练", "跳过休息", "重置", "断开连接"), buttons(ConnectionState.CONNECTED, "workout_rest_end"))
        assertEquals(listOf("继续训练", "重置", "断开连接"), buttons(ConnectionState.CONNECTED, "timer_running"))
        // Unless connected, no state gets any buttons, whatever the phase.
        assertEquals(emptyList<String>(), buttons(ConnectionState.CONNECTING, "workout_work"))
        assertEquals(emptyList<String>(), buttons(ConnectionState.DISCONNECTED, "workout_work"))
    }
}
