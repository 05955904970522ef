package app.scopes

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine scope that its owner cancels when its work is done.
 */
class ManagedScope(override val coroutineContext: CoroutineContext) : CoroutineScope
