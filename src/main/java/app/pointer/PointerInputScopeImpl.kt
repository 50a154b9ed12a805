/*
 * Acts as the coroutine-side scope for a pointer input handler: it delegates density conversions
 * to the owner, parks the handler in awaitPointerEvent, and resumes an outer continuation when the
 * handler finishes. awaitPointerEvent stores the requested pass and the suspended continuation in
 * awaitContinuation, and other code must resume that continuation with the next event.
 * runWithTimeout launches a job on the owner's coroutine scope that fails that stored continuation
 * with a PointerTimeoutCancellationException once the delay ends. withTimeoutOrNull turns that
 * exception into null. Because the class is itself a Continuation, resumeWith removes it from
 * owner.pointerHandlers under that list's lock and then passes the result outward.
 */
package app.pointer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class PointerInputScopeImpl(
    val owner: PointerInputOwner,
    val outerContinuation: CancellableContinuation<Unit>,
) : Density, Continuation<Unit> {
    override val context: CoroutineContext = EmptyCoroutineContext
    var awaitContinuation: CancellableContinuation<PointerEvent>? = null
    var pass = PointerEventPass.Main

    /**
     * Only records the pass and the continuation; the caller stays suspended until other code
     * resumes awaitContinuation, and the field is not cleared here.
     */
    suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent {
        return suspendCancellableCoroutine { continuation: CancellableContinuation<PointerEvent> ->
            this.pass = pass
            awaitContinuation = continuation
        }
    }

    suspend fun <T> runWithTimeout(
        timeMillis: Long, block: suspend PointerInputScopeImpl.() -> T,
    ): T {
        // A zero or negative timeout fails any wait that is already pending at once, before the
        // timer job is started; the block still runs.
        if (timeMillis <= 0L) {
            awaitContinuation?.resumeWithException(PointerTimeoutCancellationException(timeMillis))
        }
        // Fails the pending pointer event wait once the timeout has elapsed.
        val job = owner.coroutineScope.launch {
            delay(timeMillis - 1)
            delay(1)
            awaitContinuation?.resumeWithException(PointerTimeoutCancellationException(timeMillis))
        }
        try {
            return block()
        } finally {
            // Cancelling in finally stops the timer whether the block returns or throws, so a
            // later wait is not failed by a stale timeout.
            job.cancel(CancelTimeoutException)
        }
    }

    suspend fun <T> withTimeoutOrNull(
        timeMillis: Long, block: suspend PointerInputScopeImpl.() -> T,
    ): T? {
        try {
            return runWithTimeout(timeMillis, block)
        } catch (e: PointerTimeoutCancellationException) {
            return null
        }
    }

    override val density: Float
        get() = owner.density

    override val fontScale: Float
        get() = owner.fontScale

    override fun Dp.roundToPx(): Int = with(owner) { this@roundToPx.roundToPx() }

    /**
     * Computed directly from owner.density, for example 4.dp at density 2.5 gives 10f.
     */
    override fun Dp.toPx(): Float = owner.density * value

    override fun TextUnit.toPx(): Float = with(owner) { this@toPx.toPx() }

    override fun TextUnit.toDp(): Dp = with(owner) { this@toDp.toDp() }

    override fun Int.toDp(): Dp = with(owner) { this@toDp.toDp() }

    /**
     * For example, 30f px at density 2.0 gives 15 dp.
     */
    override fun Float.toDp(): Dp = Dp(this / owner.density)

    override fun DpSize.toSize(): Size = with(owner) { this@toSize.toSize() }

    override fun Size.toDpSize(): DpSize = with(owner) { this@toDpSize.toDpSize() }

    override fun Dp.toSp(): TextUnit = with(owner) { this@toSp.toSp() }

    override fun Float.toSp(): TextUnit = with(owner) { this@toSp.toSp() }

    /**
     * The handler list is changed under its own lock, and the outer continuation is resumed after
     * the lock is released.
     */
    override fun resumeWith(result: Result<Unit>) {
        synchronized(owner.pointerHandlers) {
            owner.pointerHandlers.remove(this)
        }
        outerContinuation.resumeWith(result)
    }

    val viewConfiguration: ViewConfiguration
        get() = owner.requireLayoutNode().viewConfiguration

    // Half of the amount by which the minimum touch target exceeds the bounds, per axis.
    val centerOffset: Size
        get() {
            val touchTargetSize = with(owner) {
                owner.requireLayoutNode().viewConfiguration.minimumTouchTargetSize.toSize()
            }
            val size = owner.boundsSize
            // For example, a 48x48 touch target over 40x56 bounds gives (4, 0), because the
            // negative height excess is clamped to zero.
            return Size(
                max(0f, touchTargetSize.width - size.width) / 2f,
                max(0f, touchTargetSize.height - size.height) / 2f,
            )
        }
}
