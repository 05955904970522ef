package app.resources;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A resource shared by several users: refCount counts them, active is true while it is held;
 * the last user's release (DispatchTask kind 8) calls release().
 */
public abstract class SharedResource {
    public final AtomicInteger refCount = new AtomicInteger();
    public final AtomicBoolean active = new AtomicBoolean();

    public abstract void release();
}
