package toast

import kotlinx.coroutines.flow.MutableStateFlow

/** Hides a shown toast after [durationMs]: [visibility] holds what the toast shows. */
class ToastTimer(val durationMs: Long, val visibility: MutableStateFlow<Any?>)
