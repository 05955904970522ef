package on;

import kotlinx.coroutines.ThreadContextElement;

/** ThreadContextElement: a coroutine context element that sets up thread state around each resumption. */
public interface ThreadStateElement<S> extends ThreadContextElement<S> {
}
