package app.core2;

public final class WaiterNode {
    public static final WaiterNode NONE = new WaiterNode(0);
    public volatile WaiterNode next;
    public volatile Thread waiterThread;

    /**
     * Records the constructing thread as the waiter; NONE uses the sentinel constructor and holds
     * no thread.
     */
    public WaiterNode() {
        AbstractTask.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    // Sentinel constructor; does not record the current thread
    public WaiterNode(int ignored) {}
}
