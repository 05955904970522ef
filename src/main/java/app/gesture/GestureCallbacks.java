/*
 * Sink for move, scale, rotation, click and start phases; GestureForwarder maps tap and scale
 * events onto these methods.
 */
package app.gesture;

public interface GestureCallbacks {
    void onMoveEnd();

    void onMove(float dx, float dy, float rawX, float rawY);

    void onScale(float scale);

    void onRotateStart();

    void onRotateEnd();

    void onRotate(float angle);

    void onScaleCancel();

    void onClick();

    void onScaleStart();

    void onStart();
}
