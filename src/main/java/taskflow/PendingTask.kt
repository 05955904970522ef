package taskflow

/** A task whose result comes later (Play services' Task). */
typealias PendingTask = com.google.android.gms.tasks.Task<*>
