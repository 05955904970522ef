/*
 * Declares one method, createCopy, which returns its result as a plain Object.
 */
package app.camera.config2;

public interface Copyable {
    Object createCopy();
}
