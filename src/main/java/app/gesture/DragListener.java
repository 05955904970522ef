/*
 * Receives drag offsets plus the pointer's raw screen coordinates.
 */
package app.gesture;

public interface DragListener {

    void onDrag(float dx, float dy, float rawX, float rawY);
}
