/*
 * Wraps the owner's pointerInputHandler as a suspend CoroutineScope block.
 */
package app.pointer

import kotlinx.coroutines.CoroutineScope

fun PointerInputOwner.runBlockLambda(): suspend CoroutineScope.() -> Unit = {
    pointerInputHandler(this@runBlockLambda)
}
