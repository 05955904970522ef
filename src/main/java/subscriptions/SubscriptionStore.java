/*
 * Keeps subscriptions in per-owner lists, appended in registration order under the instance lock.
 */
package subscriptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The subscriptions made so far, kept per owner. */
public final class SubscriptionStore {
    private final Map<Object, List<Subscription>> byOwner = new HashMap<>();

    public synchronized void register(Subscription subscription, Object owner) {
        // An owner's first registration creates its list, and a duplicate subscription is added
        // again.
        byOwner.computeIfAbsent(owner, key -> new ArrayList<>()).add(subscription);
    }
}
