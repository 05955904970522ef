/*
 * Answers one read of an observable value as a future: running the task either completes the
 * completer with the value or fails its future.
 */
package cameracontrol;

import cameraimage.PlayerVolumeController;
import futures.FutureCompleter;

/** Kind 0: completes the completer with the controller's current value (run on its executor). */
public class PostedTask implements Runnable {
    private final PlayerVolumeController controller;
    private final FutureCompleter completer;
    private final int kind;

    public PostedTask(PlayerVolumeController controller, FutureCompleter completer, int kind) {
        this.controller = controller;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Read once into a local, so the null check and the set see the same value even if the
        // volatile field changes meanwhile.
        Object value = controller.value;
        if (value == null) {
            // No value yet, so the waiter gets an IllegalStateException instead of a null result.
            completer.future.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
        } else {
            completer.set(value);
        }
    }
}
