/*
 * Lifecycle contract for a load that can be started, paused, cleared, queried and compared.
 */
package app.request;

public interface Request {
    boolean isAnyResourceSet();
    boolean isEquivalentTo(Request other);
    boolean isComplete();

    boolean isCleared();

    boolean isRunning();

    void begin();
    void pause();

    void clear();
}
