/*
 * pointerHandlers is the state shared by two sides. awaitPointerEventScope adds scopes from the
 * coroutine side, and dispatch reads them from the event side, so both touch the list only under
 * its lock.
 */
package app.pointer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Density
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs pointerInputHandler for one layout node in coroutineScope. Each awaitPointerEventScope
 * block runs as a registered PointerInputScopeImpl until it completes; dispatch hands an event to
 * every block waiting in that pass.
 */
class PointerInputOwner(
    val coroutineScope: CoroutineScope,
    override val layoutNode: LayoutNode,
    override val density: Float,
    override val fontScale: Float,
    val pointerInputHandler: suspend (PointerInputOwner) -> Unit,
) : Density, DelegatableNode {
    val pointerHandlers = mutableListOf<PointerInputScopeImpl>()
    var boundsSize = Size(0f, 0f)

    suspend fun awaitPointerEventScope(block: suspend PointerInputScopeImpl.() -> Unit) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val scope = PointerInputScopeImpl(this, continuation)
            synchronized(pointerHandlers) {
                pointerHandlers += scope
            }
            // The scope is both the block's receiver and its completion, so the block's end is
            // delivered to the scope. The block starts at once on the calling thread.
            block.createCoroutine(scope, scope).resume(Unit)
        }
    }

    fun dispatch(event: PointerEvent, pass: PointerEventPass) {
        // Resuming works on a copy taken under the lock. A resumed block can then touch
        // pointerHandlers without deadlock and without changing the list being iterated.
        val waiting = synchronized(pointerHandlers) { pointerHandlers.toList() }
        for (scope in waiting) {
            val continuation = scope.awaitContinuation
            if (continuation != null && scope.pass == pass) {
                // Clearing before resume gives each wait at most one event; a scope waiting in
                // another pass is left waiting.
                scope.awaitContinuation = null
                continuation.resume(event)
            }
        }
    }
}
