package r2;

/** Pool (androidx.core.util.Pools.Pool): h takes an instance out (or null), c puts one back. */
public interface Pool<T> {
    T h();

    boolean c(T instance);
}
