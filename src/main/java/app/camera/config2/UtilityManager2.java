/*
 * Lifecycle contract with one initialize step and one release step.
 */
package app.camera.config2;

public interface UtilityManager2 {
    void initialize();

    void release();
}
