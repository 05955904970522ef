/*
 * Declares a single release method for objects that free held resources.
 */
package app.media6;

public interface Releasable {
    void release();
}
