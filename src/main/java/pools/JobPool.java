package pools;

/** A pool that load jobs are taken from and given back to. */
public interface JobPool {
}
