/*
 * Fetches update metadata from the server's update URL with a short-lived OkHttp client and parses
 * it into UpdateInfo. The result always reaches the callback on the main thread. A non-2xx status,
 * a missing body, a network error or malformed JSON gives null instead of throwing.
 */
package app.download

import com.cytenex.workoutremote.data.UpdateInfo
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import app.settings.ui.ServerUrls
import okhttp3.OkHttpClient
import okhttp3.Request

object UpdateChecker {

    suspend fun check(serverUrl: String, callback: (UpdateInfo?) -> Unit) {
        // A new client is built for each check, with 10-second connect and read timeouts; its
        // executor is shut down in finally.
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()

        val result = try {
            val request = Request.Builder()
                .url(ServerUrls.updateUrl(serverUrl))
                .build()
            val response = httpClient.newCall(request).execute()
            val body = response.body
            // For example, a 404 response is closed and yields null.
            if (response.code !in 200..299 || body == null) {
                response.close()
                null
            } else {
                val json = Json.parseToJsonElement(body.string()).jsonObject
                // A missing string field becomes "" and a missing notes array becomes an empty
                // list. JSON null entries in notes are skipped, but a non-primitive value throws
                // and the catch turns the whole result into null.
                UpdateInfo(
                    json["name"]?.jsonPrimitive?.contentOrNull ?: "",
                    json["version"]?.jsonPrimitive?.contentOrNull ?: "",
                    json["minVersion"]?.jsonPrimitive?.contentOrNull ?: "",
                    json["url"]?.jsonPrimitive?.contentOrNull ?: "",
                    json["notes"]?.let { arr ->
                        arr.jsonArray.mapNotNull { it.jsonPrimitive.contentOrNull }
                    } ?: emptyList<String>(),
                )
            }
        } catch (e: Exception) {
            null
        } finally {
            httpClient.dispatcher.executorService.shutdown()
        }

        // The callback runs on Main even when result is null.
        withContext(Dispatchers.Main) { callback(result) }
    }
}
