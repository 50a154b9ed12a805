/*
 * Runs a list of DataStore migrations as one data update, then runs the clean-ups of the
 * migrations that applied.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.settings.ui

import androidx.datastore.core.DataMigration
import androidx.datastore.core.InitializerApi

suspend fun <T> runAllSuspend(migrations: List<DataMigration<T>>, api: InitializerApi<T>) {
    // Filled inside the update and read only after it returns.
    val cleanUps = mutableListOf<suspend () -> Unit>()
    // Migrations run in list order, and each one sees the previous one's output. A clean-up is
    // queued only for a migration that actually ran.
    api.updateData { startingData ->
        migrations.fold(startingData) { data, migration ->
            if (migration.shouldMigrate(data)) {
                cleanUps.add { migration.cleanUp() }
                migration.migrate(data)
            } else {
                // If no migration applies, every step returns data unchanged, so the update gets
                // startingData back and cleanUps stays empty.
                data
            }
        }
    }

    // Every clean-up runs; the first failure is rethrown with the later ones suppressed.
    var cleanUpFailure: Throwable? = null
    // Clean-ups start only after updateData has returned. If updateData throws, none of them run.
    cleanUps.forEach {
        try {
            it()
        } catch (e: Throwable) {
            if (cleanUpFailure == null) {
                cleanUpFailure = e
            } else {
                cleanUpFailure!!.addSuppressed(e)
            }
        }
    }
    // Thrown only after every clean-up has had its turn.
    cleanUpFailure?.let { throw it }
}
