package rn;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/** When a shared flow starts and stops, under its short name: a starts it at once (Eagerly). */
public final class d0_2 implements SharingStarted {
    public static final d0_2 a = new d0_2(SharingStarted.Companion.getEagerly());

    private final SharingStarted started;

    private d0_2(SharingStarted started) {
        this.started = started;
    }

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        return started.command(subscriptionCount);
    }
}
