@file:JvmName("SessionDispatch")

package session

import app.session4.CompletionCallback
import app.session4.RecoverableSession
import app.session4.SessionState

/**
 * Starts recording activeSession (none by default) on the session state: forceRefresh enforces the remote
 * configuration, label is the user id, notify forces a new session, and callback is told of the outcome.
 */
suspend fun SessionState.dispatchWithDefaults(
    activeSession: RecoverableSession? = null,
    forceRefresh: Boolean = false,
    label: String = "",
    notify: Boolean = false,
    callback: CompletionCallback? = null
): Any? = startSession(activeSession, forceRefresh, label, notify, callback)
