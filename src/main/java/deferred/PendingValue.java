package deferred;

import java.util.function.Consumer;

/** A value waiting to be handed, mapped, to its consumer. */
public final class PendingValue {
    public final Object source;
    public final Consumer consumer;

    public PendingValue(Object source, Consumer consumer) {
        this.source = source;
        this.consumer = consumer;
    }
}
