// Stand-in for the Flutter engine (host program), not the real engine.
package app.systemchannel;

import app.callback.ResultBridge;

/** Handles the platform-view calls of the Dart side; IllegalStateException answers a call with an error. */
public interface ViewsHandler {
    void createHybridView(ViewCreationRequest request);

    /** The texture id of the new view, or -2 when it fell back to hybrid mode. */
    long createTextureView(ViewCreationRequest request);

    void offset(int viewId, double top, double left);

    /** Resizes the view; onResized is told the new buffer size. */
    void resize(ResizeRequest request, ResultBridge onResized);

    void clearFocus(int viewId);

    void synchronizeToNativeViewHierarchy(boolean yes);

    void onTouch(TouchEvent touch);

    void setDirection(int viewId, int direction);

    void dispose(int viewId);
}
