package z2;

/**
 * A data store under its short name: it keeps its current state and a version that goes up with
 * each change. f reads the state (requireLock asks for the state under the store's lock; one
 * holder here, so both read alike) and g gives the version counter.
 */
public class x_2 {
    /** The version of the data, as a suspending read would give it. */
    public interface Version {
        Object a();
    }

    public volatile F_2 state;
    public volatile int version;

    public static Object f(x_2 store, boolean requireLock, Jl.InteropContinuation continuation) {
        synchronized (store) {
            return store.state;
        }
    }

    public Version g() {
        return () -> this.version;
    }
}
