package app.tasks

/**
 * Owns the scope its upload work runs in; the scope is cancelled once the work has ended.
 */
interface UploadScopeOwner {
    val scope: Any?
}
