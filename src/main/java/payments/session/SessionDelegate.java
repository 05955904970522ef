package payments.session;

import kotlin.coroutines.Continuation;

/**
 * The consumer-session calls that the *Continuation classes of this package resume. Each call takes
 * its arguments and the continuation, and returns its result or COROUTINE_SUSPENDED; on re-entry
 * the arguments are null and the continuation carries the state.
 */
public interface SessionDelegate {
    Object attach(Object account, Object session, Object params, Continuation continuation);

    Object clear(Object session, Continuation continuation);

    Object confirm(Object session, Object code, Continuation continuation);

    Object fetchConfig(Object key, Continuation continuation);

    Object loadSession(Object key, Object session, Object params, Continuation continuation);

    Object lookupConsumer(Object input, Object details, boolean auth, Object config, Continuation continuation);

    Object refresh(Object session, Continuation continuation);

    Object selectItem(Object item, Object session, Continuation continuation);

    Object submit(Object input, Object email, Object phone, Object country, Object name, Object consent, Object config,
            Continuation continuation);

    Object sync(Object session, Continuation continuation);

    Object updateItem(Object item, Object session, Object params, Continuation continuation);

    Object verify(Object session, Object code, boolean resend, Continuation continuation);
}
