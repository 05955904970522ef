// Stand-in for the Flutter engine (host program), not the real engine.
package app.tasks;

/**
 * A queue that runs a channel's incoming messages off the main thread (the engine's task queue).
 * Messenger.getChannelFuture makes one.
 */
public interface TaskQueue {
    /**
     * Runs task on this queue, after the tasks given to it before.
     */
    void dispatch(Runnable task);
}
