package sync

/** What a sync source holds now, by version. */
class SyncSnapshot(val version: Long)
