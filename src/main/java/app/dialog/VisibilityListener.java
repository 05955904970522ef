/*
 * Callback that is told whether something became visible or hidden.
 */
package app.dialog;

public interface VisibilityListener {
    void onVisibilityChanged(boolean visible);
}
