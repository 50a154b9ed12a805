/*
 * Downloads an APK from the given URL into the app's external files directory on the IO
 * dispatcher, then hands it to the system package installer through a FileProvider content URI.
 * The download value is reset whatever the outcome. A failed download, or a failure to start the
 * installer, ends in a long toast rather than an exception reaching the caller.
 */
package app.download

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import com.cytenex.workoutremote.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object ApkInstaller {
    suspend fun install(activity: MainActivity, url: String) {
        // The file name is fixed, so each download overwrites the previous update file.
        val apkFile = File(activity.getExternalFilesDir(null), "workout-remote-update.apk")
        val result = withContext(Dispatchers.IO) {
            // runCatching on the IO dispatcher turns any download exception into a Result, and the
            // fold below handles that Result back in the caller's context.
            runCatching { downloadApk(url, apkFile, activity) }
        }
        activity.downloadProgress.value = null
        result.fold(
            onSuccess = { file ->
                val apkUri: Uri = FileProvider.getUriForFile(
                    activity,
                    "${activity.packageName}.fileprovider",
                    file
                )
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(apkUri, "application/vnd.android.package-archive")
                    // This grant lets the receiving installer read the content URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                val startResult = runCatching { activity.startActivity(intent) }
                if (startResult.isFailure) {
                    Toast.makeText(activity, "无法启动安装，请到下载目录手动安装", Toast.LENGTH_LONG).show()
                }
            },
            onFailure = { err ->
                Toast.makeText(activity, "下载失败：${err.message ?: "未知错误"}", Toast.LENGTH_LONG).show()
            },
        )
    }
}
