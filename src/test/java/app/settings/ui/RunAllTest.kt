/*
 * Suppressing the visibility checks lets the test call the datastore's internal runAllSuspend
 * directly. Each fake migration reports through shouldMigrate whether it runs, appends its name to
 * the data, and logs every migrate and cleanUp. The fake InitializerApi holds the data in a field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings.ui

import androidx.datastore.core.DataMigration
import androidx.datastore.core.InitializerApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: Kotlin's addSuppressed reads android.os.Build, which only the sandbox can load.
@RunWith(RobolectricTestRunner::class)
class RunAllTest {
    private val log = mutableListOf<String>()
    private var data = ""

    private val api = object : InitializerApi<String> {
        // The transform gets the current data and its result is stored, so each migration sees
        // what the one before it wrote.
        override suspend fun updateData(transform: suspend (t: String) -> String): String = transform(data).also { data = it }
    }

    private fun migration(name: String, runs: Boolean, cleanUpFailure: Throwable? = null) = object : DataMigration<String> {
        override suspend fun shouldMigrate(currentData: String) = runs
        override suspend fun migrate(currentData: String) = "$currentData$name".also { log.add("migrate $name on '$currentData'") }
        override suspend fun cleanUp() {
            log.add("cleanUp $name")
            cleanUpFailure?.let { throw it }
        }
    }

    @Test
    fun migrationsRunInOrderOnEachOthersOutputThenCleanUps() {
        runBlocking { runAllSuspend(listOf(migration("a", true), migration("b", false), migration("c", true)), api) }

        // b declines, so only a and c append: the empty data becomes a, then ac; b's cleanUp is
        // never called either.
        assertEquals("ac", data)
        assertEquals(listOf("migrate a on ''", "migrate c on 'a'", "cleanUp a", "cleanUp c"), log)
    }

    @Test
    fun firstCleanUpFailureIsRethrownWithLaterOnesSuppressed() {
        val first = IllegalStateException("first")
        val second = IllegalStateException("second")
        val thrown = try {
            // a's cleanUp throws first, yet b's and c's still run; c's failure is attached to a's
            // as suppressed.
            runBlocking { runAllSuspend(listOf(migration("a", true, first), migration("b", true), migration("c", true, second)), api) }
            null
        } catch (e: IllegalStateException) {
            e
        }

        assertSame(first, thrown)
        assertEquals(listOf(second), thrown!!.suppressed.toList())
        assertEquals(listOf("cleanUp a", "cleanUp b", "cleanUp c"), log.filter { it.startsWith("cleanUp") })
    }
}
