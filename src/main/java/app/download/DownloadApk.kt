package app.download

import com.cytenex.workoutremote.MainActivity
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Runs DownloadTask with the caller as its completion: the task's result, the file or the
// failure it caught, resumes the caller, which gets the file or the failure thrown.
suspend fun downloadApk(url: String, file: File, activity: MainActivity): File =
    suspendCoroutine { DownloadTask(url, file, activity, it).resume(Unit) }
