package pool;

/** An object that lives in an ObjectPool between uses. */
public interface PooledItem {
}
