/*
 * Couples a repository exposing a Flow of nullable values with onChange, a callback taking one
 * such value.
 */
package observers

import kotlinx.coroutines.flow.Flow

/** Follows a repository's changes. */
interface ChangeObserver {
    val repository: Repository

    fun onChange(value: Any?)

    interface Repository {
        val changes: Flow<Any?>
    }
}
