package engine;

import java.lang.ref.WeakReference;

/**
 * Holds one target for the one who made it; kind tells what it is for: 22 a task that runs its
 * target (a function of no argument, such as a player message) when the task runner runs it,
 * 23 the frame listener of a video player thread (target: the thread, read as playerThread).
 * The target is also kept weakly, for a waiter that polls until the engine instance is there.
 */
public class EngineHolder implements Runnable {
    public final Object target;
    public final int kind;
    /** The target, for a frame listener. */
    public final Object playerThread;
    /** The target, weakly held. */
    public final WeakReference reference;

    public EngineHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.playerThread = target;
        this.reference = new WeakReference(target);
    }

    @Override
    public void run() {
        if (kind == 22) {
            ((Tl.a_2) target).d();
        }
    }
}
