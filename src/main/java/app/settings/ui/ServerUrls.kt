/*
 * Derives the HTTP base address and the update address from a room's server address.
 */
package app.settings.ui

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** Addresses derived from the room's server address (the ws:// address of a QR code or saved session). */
object ServerUrls {
    @JvmStatic
    fun baseUrl(serverUrl: String): String {
        val address = serverUrl.trim().replaceFirst(Regex("^ws(s?)://", RegexOption.IGNORE_CASE), "http$1://")
        val url = address.toHttpUrlOrNull() ?: return address.trimEnd('/')
        return url.newBuilder().encodedPath("/").query(null).fragment(null).build().toString().trimEnd('/')
    }

    @JvmStatic
    fun updateUrl(serverUrl: String): String = baseUrl(serverUrl) + "/api/remote/update"
}
