package events;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Hands one event to one registered listener on the listener's own executor (kind 4, see
 * DispatchingObserver): the entry holds the listener as its key and its executor as its value.
 */
public final class EntryTask implements Runnable {
    public final Map.Entry entry;
    public final Object event;
    public final int kind;

    public EntryTask(Map.Entry entry, Object event, int kind) {
        this.entry = entry;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object listener = entry.getKey();
        if (listener instanceof EventSink) {
            ((EventSink) listener).accept(event);
        } else {
            ((Function1) listener).invoke(event);
        }
    }
}
