// Stand-in for a CameraX video encoder internal (private in androidx.camera.video.internal.encoder) as the project code reads it.
// The current value of an observable.
package app.events;

public class EventSink {
    public volatile Object value;
}
