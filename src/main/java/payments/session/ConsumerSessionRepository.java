package payments.session;

import session.ConsumerSessionLookup;
import session.LookupParams;

/** Looks up Link consumers and creates their sessions; null when the service gives no answer. */
public interface ConsumerSessionRepository {

    ConsumerSessionLookup lookupConsumer(String email, String publishableKey);

    ConsumerSessionLookup createConsumerSession(String email, LookupParams params, String integrityToken, String merchantSuffix, String packageName);
}
