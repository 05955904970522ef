package mutex

import kotlinx.coroutines.Job

/** One exclusive session: the job it runs in and the value its initializer made. */
class MutexSession(val job: Job, val value: Any?)
