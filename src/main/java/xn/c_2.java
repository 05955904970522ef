package xn;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.MutexImpl;

/**
 * The app's mutex: kotlinx's own MutexImpl, with the lock and unlock entry points that the hand-written
 * coroutine state machines call with an explicit continuation (Kotlin code cannot reach MutexImpl itself).
 */
public class c_2 extends MutexImpl {
    /** MutexImpl's updater of its owner field (the release lambdas clear the owner through it). */
    public static final AtomicReferenceFieldUpdater g = ownerUpdater();

    public c_2(boolean locked) {
        super(locked);
    }

    /** lock(owner = null): COROUTINE_SUSPENDED when the caller must wait. */
    public final Object d(Continuation<? super Unit> continuation) {
        return lock(null, continuation);
    }

    /** The same lock for a caller that passes its own continuation (Kotlin code sees d above as suspending). */
    public final Object d(Jl.InteropContinuation continuation) {
        return lock(null, continuation);
    }

    public final void f(Object owner) {
        unlock(owner);
    }

    private static AtomicReferenceFieldUpdater ownerUpdater() {
        try {
            Field field = MutexImpl.class.getDeclaredField("owner$volatile$FU");
            field.setAccessible(true);
            return (AtomicReferenceFieldUpdater) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
