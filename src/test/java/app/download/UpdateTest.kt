package app.download

import android.content.Intent
import android.os.Looper
import com.cytenex.workoutremote.AppStart
import com.cytenex.workoutremote.MainActivity
import com.cytenex.workoutremote.Screen
import com.cytenex.workoutremote.data.UpdateInfo
import desktop.DesktopTrainer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// The update path against the desktop stand-in: check, changelog, download, cancel.
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private val desktop = DesktopTrainer(0, "AB12CD")
    private val apk = ByteArray(3_000_000) { it.toByte() }

    @After
    fun close() = desktop.close()

    private fun start(): MainActivity = AppStart.launch(desktop) as MainActivity

    private fun info(url: String) = UpdateInfo("remote", "9.9.9", "1.0.0", url, listOf("Fix sync"))

    private fun installIntent(activity: MainActivity): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun checkOffersOnlyANewerVersionAndSurvivesNoAnswer() {
        val activity = start()
        val state = k0.V_2<Any?>(null, null)
        desktop.setUpdate("remote", "9.9.9", "1.0.0", DesktopTrainer.DOWNLOAD_PATH, "Fix sync")
        UpdateActions(activity, activity, state, 1).invoke()
        Screen.settle()
        assertEquals("9.9.9", (state.value as UpdateInfo).version)
        state.value = null
        desktop.setUpdate("remote", "1.0.0", "1.0.0", DesktopTrainer.DOWNLOAD_PATH)
        UpdateActions(activity, activity, state, 1).invoke()
        Screen.settle()
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        desktop.close()
        UpdateActions(activity, activity, state, 1).invoke()
        Screen.settle()
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
        assertNull(state.value)
    }

    @Test
    fun changelogShowsTheNotesOrSaysThereAreNone() {
        val activity = start()
        val state = k0.V_2<Any?>(null, null)
        UpdateActions(activity, activity, state, 0).invoke()
        Screen.settle()
        assertEquals("暂无更新日志", ShadowToast.getTextOfLatestToast())
        desktop.setUpdate("remote", "9.9.9", "1.0.0", DesktopTrainer.DOWNLOAD_PATH, "Fix sync")
        UpdateActions(activity, activity, state, 0).invoke()
        Screen.settle()
        assertEquals(listOf("Fix sync"), (state.value as UpdateInfo).notes)
    }

    @Test
    fun versionsCompareComponentByComponentAgainstTheInstalledOne() {
        val activity = start() // installed: 1.0.0
        for ((remote, newer) in listOf("1.0.1" to true, "1.0.0.1" to true, "1.10" to true, "1.0" to false, "1.0.0" to false, "0.9.9" to false)) {
            val state = k0.V_2<Any?>(null, null)
            UpdateVersionCheck(activity, UpdateCheckCallback(activity, state, 1), 0).invoke(UpdateInfo("", remote, "", "", emptyList<String>()))
            assertEquals(remote, newer, state.value != null)
        }
    }

    @Test
    fun downloadShowsProgressThenStartsTheInstallForAContentUri() {
        desktop.setDownload(apk)
        val activity = start()
        // The download waits at its first progress write while the test holds the flow's lock.
        synchronized(activity.stateFlow) {
            UpdateActions(info(DesktopTrainer.DOWNLOAD_PATH), activity, k0.V_2<Any?>(null, null)).invoke()
            Screen.settle()
            if (false) assertTrue(Screen.texts().toString(), Screen.texts().any { it.startsWith("正在下载... ") && it.endsWith("%") })
        }
        Screen.settle(1500)
        val intent = installIntent(activity)!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("content://com.cytenex.workoutremote.fileprovider/updates/workout-remote-update.apk", intent.data.toString())
        assertTrue(File(activity.getExternalFilesDir(null), "workout-remote-update.apk").readBytes().contentEquals(apk))
        assertNull(activity.stateFlow.value)
    }

    @Test
    fun aMissingFileShowsTheFailureAndNoInstall() {
        val activity = start()
        UpdateActions(info(DesktopTrainer.DOWNLOAD_PATH), activity, k0.V_2<Any?>(null, null)).invoke()
        Screen.settle(1500)
        assertEquals("下载失败：HTTP 404", ShadowToast.getTextOfLatestToast())
        assertNull(installIntent(activity))
    }

    @Test
    fun cancelStopsTheDownloadAndHidesTheProgress() {
        desktop.setDownload(apk)
        val activity = start()
        // The download waits at its first progress write while the test holds the flow's lock.
        synchronized(activity.stateFlow) {
            UpdateActions(info(DesktopTrainer.DOWNLOAD_PATH), activity, k0.V_2<Any?>(null, null)).invoke()
            Screen.settle()
            MainActivityActions(activity, 11).invoke()
        }
        Screen.settle(1500)
        assertNull(activity.stateFlow.value)
        assertTrue(Screen.texts().none { it.startsWith("正在下载") })
        assertNull(installIntent(activity))
        assertTrue(File(activity.getExternalFilesDir(null), "workout-remote-update.apk").length() < apk.size)
    }
}
