/*
 * Single-method callback that receives a ScreenVideoController to act on.
 */
package app.session4;

public interface ControllerCallback {
    void handle(ScreenVideoController controller);
}
