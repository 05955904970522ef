// Stand-in for a payment SDK timed resource (Stripe), not the real SDK.
package timing;

/** A resource built after a given time stamp from a factory and a pool; the stand-in keeps them. */
public final class TimedResource {
    public final long time;
    public final Object factory;
    public final Object pool;

    public TimedResource(long time, Object factory, Object pool) {
        this.time = time;
        this.factory = factory;
        this.pool = pool;
    }
}
