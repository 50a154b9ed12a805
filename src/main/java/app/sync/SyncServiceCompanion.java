package app.sync;

/** SyncService's companion, which the collectors read before calling into the service. */
public final class SyncServiceCompanion {
}
