package coroutines;

import kotlinx.coroutines.Job;

/** A launched coroutine's job as the music browser's view model holds it to cancel it. */
public interface CancellableJob extends Job {
}
