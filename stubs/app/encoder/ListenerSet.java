// Stand-in for a CameraX video encoder internal (private in androidx.camera.video.internal.encoder) as the project code reads it.
// The listeners of an observable value, each with its executor, and the source of its events.
package app.encoder;

import app.camerasurface.CallbackKey;
import app.events.EventSink;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class ListenerSet {
    public final Map<CallbackKey, Executor> listeners = new HashMap<>();
    public final EventSink eventSink;

    public ListenerSet(EventSink eventSink) {
        this.eventSink = eventSink;
    }
}
