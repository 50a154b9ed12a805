/*
 * Turns the callback-style DownloadTask into a suspend call that returns the downloaded file, and
 * clears progress if the caller was cancelled.
 */
package app.download

import com.cytenex.workoutremote.MainActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runInterruptible

// Runs DownloadTask on this thread; the result it resumes its completion with, the file or the
// failure it caught, is returned or thrown. Cancelling the caller interrupts the thread, which
// stops the body's reads; progress the task wrote after the cancel is then taken back.
suspend fun downloadApk(url: String, file: File, activity: MainActivity): File = try {
    runInterruptible {
        var result: Result<File>? = null
        // The completion only stores the Result. The result!! needs the task to finish within
        // resume: a task that suspends leaves result null, and the !! then throws.
        DownloadTask(url, file, activity, Continuation<File>(EmptyCoroutineContext) { result = it }).resume(Unit)
        result!!.getOrThrow()
    }
} finally {
    if (!currentCoroutineContext().isActive) activity.downloadProgress.value = null
}
