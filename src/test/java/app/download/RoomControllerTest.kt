/*
 * Drives RoomController against a DesktopTrainer on loopback, covering joining, failed
 * connections, commands, session resume and reconnect after a drop. Each test starts from a
 * simulated new process: setUp resets the initialized flag, reruns RoomSetup, starts a collector
 * that copies every connection event into a shared list, and clears the preference store. The
 * connection works on other threads, so tests poll the controller's state flows and the trainer's
 * received messages with await instead of asserting at once. tearDown marks the client as leaving
 * before disconnecting, so no reconnect outlives the test.
 */
package app.download

import android.app.Application
import app.client.ConnectionEvent
import app.client.DisconnectedEvent
import app.client.FailedEvent
import androidx.datastore.preferences.core.edit
import desktop.DesktopTrainer
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sync.ConnectionState
import sync.dataStore

@RunWith(RobolectricTestRunner::class)
class RoomControllerTest {
    private lateinit var app: Application
    private lateinit var trainer: DesktopTrainer
    /**
     * A thread-safe list is used because the collector adds on an IO thread while await reads on
     * the test thread.
     */
    private val events = CopyOnWriteArrayList<ConnectionEvent>()

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        trainer = DesktopTrainer(0, "AB12CD")
        startProcess()
        runBlocking { app.dataStore.edit { it.clear() } }
    }

    @After
    fun tearDown() {
        // Marking the client as leaving first makes the disconnect a leave, not a drop of the kind
        // dropReconnectsButLeaveDoesNot shows being retried.
        RoomController.client.leaving = true
        RoomController.client.disconnect()
        trainer.close()
    }

    /** What a new process does: MainActivity's RoomSetup call, and a watcher of the connection events. */
    private fun startProcess() {
        // Resetting the flag makes ensureInitialized redo its setup as a fresh process would.
        RoomController.initialized = false
        RoomSetup.ensureInitialized(app)
        events.clear()
        // UNDISPATCHED runs the collector up to its first suspension before launch returns, so it
        // is subscribed before the test acts and no early event is missed.
        CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.UNDISPATCHED) {
            RoomController.client.connectionEvents.collect { events.add(it) }
        }
    }

    /**
     * Polls every 20 ms for up to 10 seconds; on timeout the assertion fails and names what was
     * awaited.
     */
    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    private fun state() = RoomController.getConnectionState().value

    private fun phase() = RoomController.getRoomState().value.phase

    /**
     * Counts every join_room message the trainer got during the test, reconnects and resumes
     * included.
     */
    private fun joins() = trainer.received.count { it.contains("join_room") }

    @Test
    fun joinSavesSessionStartsServiceAndConnects() {
        // The code goes in lowercase, yet the saved session below must hold AB12CD, so the join
        // stores it uppercased.
        RoomController.joinRoom(trainer.wsUrl(), "ab12cd", true)

        // Robolectric records started services instead of running them; a kept join must start
        // SyncService with the START action.
        val started = shadowOf(app).nextStartedService
        assertEquals(com.cytenex.workoutremote.service.SyncService::class.java.name, started.component!!.className)
        assertEquals("com.cytenex.workoutremote.START", started.action)
        await("CONNECTED") { state() == ConnectionState.CONNECTED }
        await("room state") { RoomController.getRoomState().value.totalSets == 3 }
        assertEquals("idle", phase())
        await("saved session") { runBlocking { RoomController.store.session.first() }.roomCode == "AB12CD" }
        val session = runBlocking { RoomController.store.session.first() }
        assertEquals(trainer.wsUrl(), session.serverUrl)
        assertTrue(session.keepSession)
    }

    @Test
    fun joinWhereNothingListensFails() {
        // Binding port 0 yields a free port that is closed again at once, so nothing listens there
        // when joinRoom tries it.
        val port = ServerSocket(0).use { it.localPort }
        RoomController.joinRoom("ws://127.0.0.1:$port/ws", "AB12CD", true)

        await("FailedEvent") { events.any { it is FailedEvent } }
        assertEquals(ConnectionState.DISCONNECTED, state())
        // A failed attempt emits FailedEvent without any ConnectedEvent and leaves the state
        // DISCONNECTED.
        assertFalse(events.any { it is app.client.ConnectedEvent })
    }

    @Test
    fun commandsFollowThePhase() {
        // Not connected: nothing is sent.
        RoomController.sendCommand("start_workout", null)
        RoomController.joinRoom(trainer.wsUrl(), "AB12CD", false)
        await("CONNECTED") { state() == ConnectionState.CONNECTED }
        // The command sent before connecting was dropped, not queued for later.
        assertFalse(trainer.received.any { it.contains("command") })

        // advanceWorkout picks its command from the phase: idle sends start_workout, work sends
        // complete_set, rest sends skip_rest and rest end sends next_set, as the list at the end
        // checks.
        RoomController.advanceWorkout()
        await("workout_work") { phase() == "workout_work" }
        RoomController.advanceWorkout()
        await("workout_rest") { phase() == "workout_rest" }
        RoomController.sendCommand("adjust_rest", 30)
        // A remaining time above 60 is taken as the sign that the 30-second extension reached the
        // trainer.
        await("longer rest") { RoomController.getRoomState().value.remaining > 60 }
        RoomController.advanceWorkout()
        await("workout_rest_end") { phase() == "workout_rest_end" }
        RoomController.advanceWorkout()
        await("second set") { phase() == "workout_work" }
        assertEquals(2, RoomController.getRoomState().value.currentSet)
        // Pulls the action field from each command message; order and count must match exactly, so
        // any extra or repeated command fails.
        assertEquals(
            listOf("start_workout", "complete_set", "adjust_rest", "skip_rest", "next_set"),
            trainer.received.filter { it.contains("command") }.map { Regex("\"action\":\"(\\w+)\"").find(it)!!.groupValues[1] },
        )
    }

    @Test
    fun resumeJoinsOnlyASavedSessionNotLeft() {
        // A session joined without keeping it is not resumed by the next process.
        RoomController.joinRoom(trainer.wsUrl(), "AB12CD", false)
        await("CONNECTED") { state() == ConnectionState.CONNECTED }
        RoomController.client.leaving = true
        RoomController.client.disconnect()
        startProcess()
        RoomController.reconnectIfNeeded()
        // A negative result cannot be awaited, so a fixed half second gives any wrong resume time
        // to show.
        Thread.sleep(500)
        assertEquals(ConnectionState.DISCONNECTED, state())

        RoomController.joinRoom(trainer.wsUrl(), "AB12CD", true)
        await("CONNECTED") { state() == ConnectionState.CONNECTED }
        await("saved session") { runBlocking { RoomController.store.session.first() }.keepSession }
        RoomController.client.leaving = true
        RoomController.client.disconnect()
        startProcess()
        RoomController.reconnectIfNeeded()
        await("resumed") { state() == ConnectionState.CONNECTED }
        // Three joins are expected: the unkept join, the kept one and the resume; the first
        // reconnectIfNeeded added none.
        assertEquals(3, joins())

        // Leaving forgets the saved session, so the next reconnectIfNeeded adds no join and the
        // count stays 3.
        RoomController.leaveRoom()
        RoomController.reconnectIfNeeded()
        Thread.sleep(500)
        assertEquals(ConnectionState.DISCONNECTED, state())
        assertEquals(3, joins())
    }

    @Test
    fun restoreNeedsKeepSessionSixCharactersAndAnAddress() {
        // Each triple breaks one condition: keepSession off, a five-character code, or a blank
        // address.
        for ((url, code, keep) in listOf(Triple(trainer.wsUrl(), "AB12CD", false), Triple(trainer.wsUrl(), "AB12C", true), Triple(" ", "AB12CD", true))) {
            runBlocking {
                RoomJoiner.join(url, code, keep)
                SessionRestorer.restore()
            }
            // Neither the join nor the restore started a service for any of the three.
            assertNull(shadowOf(app).nextStartedService)
        }
    }

    @Test
    fun joinAfterADropToAClosedDesktopFails() {
        RoomController.joinRoom(trainer.wsUrl(), "AB12CD", false)
        await("CONNECTED") { state() == ConnectionState.CONNECTED }
        trainer.dropConnections()
        await("DisconnectedEvent") { events.contains(DisconnectedEvent) }
        // With the trainer closed, the join to a new code must end in FailedEvent now that nothing
        // listens.
        trainer.close()
        RoomController.joinRoom(trainer.wsUrl(), "ZZ11YY", false)
        await("FailedEvent") { events.any { it is FailedEvent } }
    }

    @Test
    fun dropReconnectsButLeaveDoesNot() {
        RoomController.joinRoom(trainer.wsUrl(), "AB12CD", true)
        await("CONNECTED") { state() == ConnectionState.CONNECTED }
        trainer.dropConnections()
        await("DisconnectedEvent") { events.contains(DisconnectedEvent) }
        // The drop is followed by a reconnect that shows as CONNECTED together with a second
        // join_room.
        await("reconnected") { state() == ConnectionState.CONNECTED && joins() == 2 }

        shadowOf(app).clearStartedServices()
        RoomController.leaveRoom()
        await("leave_room") { trainer.received.any { it.contains("leave_room") } }
        assertEquals(ConnectionState.DISCONNECTED, state())
        // Leaving stops SyncService as well as the connection.
        assertEquals(com.cytenex.workoutremote.service.SyncService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // Sleeping past one reconnect delay gives any retry left over from the drop time to run;
        // the join count must stay 2.
        Thread.sleep(sync.RoomClient.RECONNECT_DELAY_MS + 500)
        assertEquals(ConnectionState.DISCONNECTED, state())
        assertEquals(2, joins())
    }
}
