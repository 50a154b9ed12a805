/*
 * Checks withTimeoutOrNull inside a PointerInputOwner's awaitPointerEventScope. When 500 ms pass
 * with no event it must yield null and drop the waiting handler; when an event is dispatched in
 * time it must return that event. The coroutines run on Dispatchers.Main, which under Robolectric
 * is the paused main looper, so idleFor advances virtual time instead of waiting.
 */
package app.pointer

import android.os.Looper
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PointerTimeoutTest {
    private val scope = CoroutineScope(Dispatchers.Main)
    private val owner = PointerInputOwner(scope, LayoutNode(object : ViewConfiguration {
        override val minimumTouchTargetSize = DpSize(Dp(48f), Dp(48f))
    }), 2f, 1f) {}

    /**
     * The result goes into a one-element array so the launched coroutine can set it and the test
     * can read it after idling.
     */
    private fun waitFor(result: Array<Any?>) {
        scope.launch {
            owner.awaitPointerEventScope {
                result[0] = withTimeoutOrNull(500) { awaitPointerEvent(PointerEventPass.Main) }
            }
        }
    }

    @Test
    fun withTimeoutOrNullGivesNullOnceTheTimeIsUpAndTheEventBefore() {
        val late = arrayOf<Any?>("pending")
        waitFor(late)
        // 450 ms is short of the 500 ms timeout, so the slot still reads pending; the next 100 ms
        // passes the timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450))
        assertEquals("pending", late[0])
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertNull(late[0])
        // The timed-out waiter leaves no handler registered on the owner.
        assertEquals(0, owner.pointerHandlers.size)

        val early = arrayOf<Any?>("pending")
        waitFor(early)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val event = PointerEvent(null)
        // Dispatched at 100 ms, well inside the timeout, so the waiter receives this very event.
        owner.dispatch(event, PointerEventPass.Main)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertSame(event, early[0])
    }
}
