package app.pointer

import kotlinx.coroutines.CancellationException

/** Fails a pointer wait that outlasted its time limit. */
class PointerTimeoutCancellationException(time: Long) :
    CancellationException("Timed out waiting for $time ms")

/** Cancels the timer of a runWithTimeout block that ended in time. */
object CancelTimeoutException : CancellationException("Timeout cancelled")
