/*
 * Each test launches MainActivity through AppStart against a DesktopTrainer, opens the settings
 * sheet by its clickable index and taps a menu item by its text. setUpdate and setDownload fix
 * what the trainer offers and serves. Results are read from on-screen texts, Robolectric's latest
 * toast, the next started activity and the written file. The download tests hold the monitor of
 * downloadProgress to freeze the download at its first progress write, so the progress dialog can
 * be seen or cancelled before the download ends.
 */
package app.download

import android.content.Intent
import android.view.View
import androidx.compose.runtime.SnapshotMutableStateImpl
import com.cytenex.workoutremote.AppStart
import com.cytenex.workoutremote.MainActivity
import com.cytenex.workoutremote.Screen
import com.cytenex.workoutremote.data.UpdateInfo
import desktop.DesktopTrainer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// The update path from the settings sheet against the desktop stand-in: check, changelog,
// download, cancel; and the version comparison it rests on.
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private val desktop = DesktopTrainer(0, "AB12CD")
    /**
     * toByte keeps only the low eight bits, so the 3,000,000 bytes cycle through all 256 values
     * and index 256 holds 0 again; a byte compare then catches a shifted or cut-short write.
     */
    private val apk = ByteArray(3_000_000) { it.toByte() }
    private lateinit var activity: MainActivity

    @After
    fun close() = desktop.close()

    private fun start(item: String) {
        activity = AppStart.launch(desktop) as MainActivity
        Screen.tap(1) // settings
        tap(item)
    }

    private fun tap(item: String) {
        Screen.tap(item)
        // The 1500 ms settle gives the network check or download time to finish before the test
        // reads the screen.
        Screen.settle(1500)
    }

    // The open dialog's buttons (their labels are hidden): dismiss, then confirm.
    private fun dialogButton(index: Int): View = Screen.roots().last().let { dialog ->
        Screen.clickables().filter { view -> generateSequence(view) { it.parent as? View }.contains(dialog) }[index]
    }

    /**
     * Progress counts as shown while any text has the downloading prefix and ends in a percent
     * sign.
     */
    private fun progressShown() = Screen.texts().any { it.startsWith("正在下载... ") && it.endsWith("%") }

    private val apkFile get() = File(activity.getExternalFilesDir(null), "workout-remote-update.apk")

    @Test
    fun checkOffersOnlyANewerVersionAndSurvivesNoAnswer() {
        desktop.setUpdate("remote", "9.9.9", "1.0.0", DesktopTrainer.DOWNLOAD_PATH, "Fix sync")
        start("检查更新")
        assertTrue(Screen.texts().containsAll(listOf("发现新版本 9.9.9", "更新内容：", "· Fix sync")))
        // Index 0 dismisses the offer, so the next check starts without that dialog.
        dialogButton(0).performClick()
        // A remote version equal to the installed 1.0.0 gets no offer, only the up-to-date toast.
        desktop.setUpdate("remote", "1.0.0", "1.0.0", DesktopTrainer.DOWNLOAD_PATH)
        tap("检查更新")
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
        assertFalse(Screen.texts().any { it.startsWith("发现新版本") })
        ShadowToast.reset()
        // With the trainer closed the check gets no answer; the app must show the same up-to-date
        // toast rather than fail.
        desktop.close()
        tap("检查更新")
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun changelogShowsTheNotesOrSaysThereAreNone() {
        start("更新日志")
        // No update is set up yet, so the changelog has no notes and answers with a toast.
        assertEquals("暂无更新日志", ShadowToast.getTextOfLatestToast())
        desktop.setUpdate("remote", "9.9.9", "1.0.0", DesktopTrainer.DOWNLOAD_PATH, "Fix sync")
        tap("更新日志")
        assertTrue(Screen.texts().containsAll(listOf("v9.9.9", "· Fix sync")))
    }

    @Test
    fun downloadShowsProgressThenStartsTheInstallForAContentUri() {
        desktop.setUpdate("remote", "9.9.9", "1.0.0", DesktopTrainer.DOWNLOAD_PATH, "Fix sync")
        desktop.setDownload(apk)
        start("检查更新")
        // The download waits at its first progress write while the test holds the flow's lock.
        synchronized(activity.downloadProgress) {
            dialogButton(1).performClick()
            Screen.settle()
            assertTrue(progressShown())
        }
        Screen.settle(1500)
        // Once the lock is released the download completes, and the install starts as a VIEW of a
        // FileProvider content URI for the saved file.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("content://com.cytenex.workoutremote.fileprovider/updates/workout-remote-update.apk", intent.data.toString())
        assertTrue(apkFile.readBytes().contentEquals(apk))
        assertFalse(progressShown())
    }

    @Test
    fun aMissingOrEmptyFileShowsTheFailureAndNoInstall() {
        // A path the trainer does not serve yields HTTP 404; the second round serves a zero-byte
        // body, and neither round starts an install.
        desktop.setUpdate("remote", "9.9.9", "1.0.0", "/download/missing.apk")
        start("检查更新")
        dialogButton(1).performClick()
        Screen.settle(1500)
        assertEquals("下载失败：HTTP 404", ShadowToast.getTextOfLatestToast())
        desktop.setUpdate("remote", "9.9.9", "1.0.0", DesktopTrainer.DOWNLOAD_PATH)
        desktop.setDownload(ByteArray(0))
        tap("检查更新")
        dialogButton(1).performClick()
        Screen.settle(1500)
        assertEquals("下载失败：下载文件为空", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun cancelStopsTheDownloadAndHidesTheProgress() {
        desktop.setUpdate("remote", "9.9.9", "1.0.0", DesktopTrainer.DOWNLOAD_PATH)
        desktop.setDownload(apk)
        start("检查更新")
        // The cancel click happens while the download is still held at its first progress write,
        // so the download cannot finish first; the shorter file below proves it stopped part way.
        synchronized(activity.downloadProgress) {
            dialogButton(1).performClick()
            Screen.settle()
            dialogButton(0).performClick() // the progress dialog's cancel
        }
        Screen.settle(1500)
        assertFalse(progressShown())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(apkFile.length() < apk.size)
    }

    @Test
    fun versionsCompareComponentByComponentAgainstTheInstalledOne() {
        activity = AppStart.launch(desktop) as MainActivity // installed: 1.0.0
        for ((remote, newer) in listOf("1.0.1" to true, "1.0.0.1" to true, "1.10" to true, "1.0" to false, "1.0.0" to false, "0.9.9" to false)) {
            // The state starts null and the callback fills it only when it offers an update, so
            // non-null means newer.
            val state = SnapshotMutableStateImpl<Any?>(null, null)
            UpdateVersionCheck(activity, UpdateCheckCallback(activity, state, 1), 0).invoke(UpdateInfo("", remote, "", "", emptyList<String>()))
            assertEquals(remote, newer, state.value != null)
        }
    }
}
