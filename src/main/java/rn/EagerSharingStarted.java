/*
 * Wraps the Eagerly sharing policy in a single shared instance and forwards its one method to it,
 * so sharing begins as soon as the sharing coroutine starts.
 */
package rn;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/** When a shared flow starts and stops: a starts it at once (Eagerly). */
public final class EagerSharingStarted implements SharingStarted {
    public static final EagerSharingStarted a = new EagerSharingStarted(SharingStarted.Companion.getEagerly());

    private final SharingStarted started;

    private EagerSharingStarted(SharingStarted started) {
        this.started = started;
    }

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        // Returns the Eagerly command flow unchanged.
        return started.command(subscriptionCount);
    }
}
