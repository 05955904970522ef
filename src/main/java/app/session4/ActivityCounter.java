/*
 * Wraps a SessionTaskHost built from the given session store, a new coroutine scope on the default
 * dispatcher and the label "ActivityCountingObserver", and exposes it through the public counter
 * field.
 */
package app.session4;

import coroutines.CoroutineUtils;
import coroutines.DefaultsProvider;
import coroutines.internal.CoroutineScopeHolder;
import session2.SessionTaskHost;

public final class ActivityCounter {
    public final SessionTaskHost counter;

    public ActivityCounter(SessionStore sessionRepository) {
        CoroutineScopeHolder scope = CoroutineUtils.createScope(DefaultsProvider.dispatcher);
        Ul.l.f(sessionRepository, "sessionRepository");
        SessionTaskHost host = new SessionTaskHost(sessionRepository, scope, "ActivityCountingObserver");
        this.counter = host;
    }


}
