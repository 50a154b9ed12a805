/*
 * Checks that rememberSaveable keeps its value across activity recreation: the same content is set
 * before and after recreate, the initializer runs once, and both compositions show its first
 * value.
 */
package compose

import androidx.activity.ComponentActivity
import app.settings.ui.rememberSaveable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SaveableRestoreTest {
    @Test
    fun rememberSaveableRestoresTheSavedValueAfterRecreation() {
        var made = 0
        val shown = mutableListOf<String>()
        val content: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, _ ->
            composer.startReplaceGroup(11)
            shown += rememberSaveable { "value " + ++made }
            composer.endReplaceGroup()
        }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        ComposeActivityExt.setContent(controller.get(), content)
        // recreate() saves the instance state and builds a new activity; controller.get() then
        // returns the new one.
        controller.recreate()
        ComposeActivityExt.setContent(controller.get(), content)
        assertEquals(listOf("value 1", "value 1"), shown)
        // made stays 1 because the second composition takes the restored value instead of running
        // the initializer.
        assertEquals(1, made)
    }
}
