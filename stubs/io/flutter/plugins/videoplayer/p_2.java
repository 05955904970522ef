// Stand-in for the Flutter engine (host program), not the real engine.
package io.flutter.plugins.videoplayer;

import app.binary.EventSink;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * An event sink that queues a player's events until a listener's sink (a) is set, then passes
 * them on in order when d() runs. Events after endOfStream are dropped.
 */
public final class p_2 implements EventSink {
    public EventSink a;

    private final List<Consumer<EventSink>> queue = new ArrayList<>();
    private boolean done;

    @Override
    public void success(Object event) {
        enqueue(sink -> sink.success(event));
        d();
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        enqueue(sink -> sink.error(errorCode, errorMessage, errorDetails));
        d();
    }

    @Override
    public void endOfStream() {
        enqueue(EventSink::endOfStream);
        done = true;
        d();
    }

    /**
     * Passes the queued events to a, if it is set.
     */
    public void d() {
        if (a == null) {
            return;
        }
        for (Consumer<EventSink> event : queue) {
            event.accept(a);
        }
        queue.clear();
    }

    private void enqueue(Consumer<EventSink> event) {
        if (!done) {
            queue.add(event);
        }
    }
}
