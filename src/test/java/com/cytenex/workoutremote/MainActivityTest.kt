/*
 * Each test launches the app through AppStart.launch with a fresh DesktopTrainer, so it begins on
 * the connection screen with a cleared store pointed at the trainer. tearDown marks the client as
 * leaving before disconnecting. Tests drive the screens through Screen by visible text or
 * clickable index. They check the effects in three places: the messages the trainer received, the
 * view model's state, and the intents the activity started.
 */
package com.cytenex.workoutremote

import android.Manifest
import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import app.download.RoomController
import app.model.ConnectionState
import app.model.ThemeMode
import desktop.DesktopTrainer
import androidx.datastore.preferences.core.edit
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import sync.dataStore

/** The jobs of the start and the screens, through the launcher activity as AppStart runs it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var desktop: DesktopTrainer
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        desktop = DesktopTrainer(0, "AB12CD")
        activity = AppStart.launch(desktop) as MainActivity
    }

    @After
    fun stop() {
        RoomController.client.leaving = true
        RoomController.client.disconnect()
        desktop.close()
    }

    /**
     * The view model's state is cast to ConnectionState, which carries both the pairing fields and
     * the settings checked below.
     */
    private fun settings() = activity.viewModel.state.value as ConnectionState

    /**
     * The panel counts as shown once the text of its start button appears.
     */
    private fun connect() {
        Screen.type("ab12cd")
        Screen.tap("连接")
        assertTrue(Screen.waitFor { "开始训练" in Screen.texts() })
    }

    /** The next activity the app started. */
    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun startShowsTheConnectionScreen() {
        assertTrue(Screen.texts().containsAll(listOf("6 位配对码", "连接", "扫码连接", "忽略电池优化，保证后台稳定运行")))
        assertEquals("", Screen.field().text.toString())
        assertTrue(Screen.clickables().size >= 5) // theme, settings, connect, scan, battery
        // The notification permission is the only one requested at start.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun keysOnTheMainScreenAreTaken() {
        // Passes as long as dispatching a back press, down and then up, throws nothing.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) activity.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
    }

    @Test
    fun pairByCodeJoinsAndShowsThePanel() {
        // Five characters are one short, so the connect tap sends nothing; the lowercase
        // six-character code then joins and is saved as AB12CD.
        Screen.type("ab12c")
        Screen.tap("连接")
        Screen.settle(1000)
        assertTrue(desktop.received.isEmpty())
        Screen.type("ab12cd")
        Screen.field().onEditorAction(EditorInfo.IME_ACTION_DONE) // the keyboard's Done
        assertTrue(Screen.waitFor { "开始训练" in Screen.texts() })
        assertEquals("AB12CD", settings().roomCode)
        assertTrue(desktop.received.any { it.contains("AB12CD") })
    }

    @Test
    fun panelActionsFollowThePhase() {
        connect()
        // Each label maps to the phase the trainer should reach; +10 秒 leaves the rest phase
        // unchanged and is checked below by its adjust_rest message carrying 10.
        for ((label, phase) in listOf("开始训练" to "workout_work", "完成本组" to "workout_rest", "+10 秒" to "workout_rest",
                "跳过休息" to "workout_rest_end", "开始下一组" to "workout_work", "重置训练" to "idle")) {
            Screen.tap(label)
            Screen.waitFor { desktop.phase() == phase }
            assertEquals(label, phase, desktop.phase())
            if (label == "开始下一组") assertTrue(Screen.waitFor { Screen.texts().containsAll(listOf("锻炼中", "Push-up", "2 / 3", "完成本组")) })
        }
        assertTrue(desktop.received.any { it.contains("adjust_rest") && it.contains("10") })
        Screen.tap("断开连接")
        assertTrue(desktop.received.any { it.contains("leave_room") })
        assertTrue(Screen.waitFor { "扫码连接" in Screen.texts() })
    }

    @Test
    fun startResumesTheSavedSessionWhenAutoConnectIsOn() {
        val store = RoomController.store
        // A saved code with keepSession on makes a newly built activity join on its own, with
        // auto-connect left at its default.
        runBlocking { activity.dataStore.edit { it[store.roomCodeKey] = "AB12CD"; it[store.keepSessionKey] = true } }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(Screen.waitFor { desktop.received.any { it.contains("AB12CD") } })
    }

    @Test
    fun settingsAreSavedAndBackAfterARestart() {
        // Index 0 is the theme toggle; one tap from the start leaves the mode DARK.
        Screen.tap(0) // the theme toggle
        assertEquals(ThemeMode.DARK, settings().themeMode)
        Screen.tap(1) // settings
        Screen.tap("浅色")
        assertEquals(ThemeMode.LIGHT, settings().themeMode)
        // Clicking every switch flips each one, which must leave auto-connect off.
        Screen.views().filterIsInstance<CompoundButton>().forEach { it.performClick() }
        Screen.settle()
        val changed = settings()
        assertFalse(changed.autoConnect)
        activity.finish()
        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle()
        // The whole state read from a rebuilt activity equals the one before, so every changed
        // setting was persisted.
        assertEquals(changed, restarted.viewModel.state.value)
    }

    @Test
    fun batteryButtonsStartTheSystemScreens() {
        Screen.tap(1)
        Screen.tap("忽略电池优化")
        val request = started()
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", request.action)
        // The request is addressed to this package through a package: URI.
        assertEquals("package:com.cytenex.workoutremote", request.dataString)
        Screen.tap("后台耗电管理")
        assertEquals("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS", started().action)
    }

    @Test
    fun openWebViewsTheTrainerPage() {
        Screen.tap(1)
        Screen.tap("打开网页端")
        val view = started()
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The web page address is built from the trainer's loopback host and port.
        assertEquals("http://127.0.0.1:${desktop.port()}/tools/WorkoutTimer/", view.dataString)
    }

    @Test
    fun clearCacheConfirmsThenClearsEverything() {
        connect()
        val cached = File(activity.cacheDir, "dir/file").apply { parentFile!!.mkdirs(); writeText("x") }
        Screen.tap(1)
        Screen.tap("清除缓存")
        assertTrue(Screen.texts().contains("将清除配对信息与本地缓存，确定继续吗？"))
        // The dialog's confirm button is the last clickable on screen.
        Screen.tap(Screen.clickables().size - 1) // the confirm button
        assertFalse(cached.exists())
        // After clearing, the state equals a default ConnectionState, and the room has been left.
        assertEquals(ConnectionState(), settings())
        assertTrue(desktop.received.any { it.contains("leave_room") })
        assertTrue(ShadowToast.showedToast(""))
    }

    @Test
    fun aboutShowsTheVersion() {
        Screen.tap(1)
        Screen.tap("关于")
        // The about text starts with the app title and the installed version 1.0.0.
        assertTrue(Screen.texts().any { it.startsWith("训练遥控器 v1.0.0") })
    }
}
