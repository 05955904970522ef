/*
 * Couples a repository exposing a Flow of nullable values with onUpdate, a callback taking one
 * such value.
 */
package observers

import kotlinx.coroutines.flow.Flow

/** Follows a repository's updates. */
interface UpdateObserver {
    val repository: Repository

    fun onUpdate(value: Any?)

    interface Repository {
        val updates: Flow<Any?>
    }
}
