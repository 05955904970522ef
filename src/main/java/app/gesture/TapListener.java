/*
 * Receives one call for each completed tap.
 */
package app.gesture;

public interface TapListener {

    void onTap();
}
