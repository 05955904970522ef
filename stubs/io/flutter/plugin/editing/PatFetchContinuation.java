// Not the Flutter engine: the app's own holder that the renamed code keeps under the engine's
// package name (the player thread's position listener, VideoPlayerThread.positionListener).
package io.flutter.plugin.editing;

/**
 * Holds the player thread ([owner], a VideoPlayerThread) for MaskRenderer2, which reads the
 * thread's effect observer through it.
 */
public class PatFetchContinuation {
    public final Object owner;
    public final int kind;

    public PatFetchContinuation(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
