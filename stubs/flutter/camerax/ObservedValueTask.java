// Stand-in for the camera_android_camerax plug-in's main-thread task that tells the Dart side an observed
// value changed (its Observer proxy API, Observer.onChanged): the plug-in's Dart side and that channel are
// not part of this build, so the change goes to no one.
package flutter.camerax;

/** Kind 1: the observer (a drafts.EventObserver whose target is the plug-in's API) and its new value. */
public final class ObservedValueTask implements Runnable {
    public final Object observer;
    public final Object value;
    public final int kind;

    public ObservedValueTask(Object observer, Object value, int kind) {
        this.observer = observer;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
