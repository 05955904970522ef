// Stand-in for a CameraX video encoder internal (private in androidx.camera.video.internal.encoder) as the project code reads it.
// Hands a listener the observable's current value on the listener's executor (kind 17).
package app.audiosource;

import app.camerasurface.CallbackKey;
import app.events.EventSink;

public class AudioReleaseTask implements Runnable {
    public final CallbackKey listener;
    public final EventSink eventSink;
    public final int kind;

    public AudioReleaseTask(CallbackKey listener, EventSink eventSink, int kind) {
        this.listener = listener;
        this.eventSink = eventSink;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onNewData(eventSink.value);
    }
}
