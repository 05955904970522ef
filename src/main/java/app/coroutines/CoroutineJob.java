package app.coroutines;

import kotlinx.coroutines.Job;

/** A launched coroutine's job as the view models hold it to cancel it. */
public interface CoroutineJob extends Job {
}
