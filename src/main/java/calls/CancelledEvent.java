package calls;

/** Separates failures a listener may swallow from those that must end the thread. */
public final class CancelledEvent {
    private CancelledEvent() {
    }

    /** Rethrows virtual-machine errors, thread deaths and linkage errors; anything else returns. */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
