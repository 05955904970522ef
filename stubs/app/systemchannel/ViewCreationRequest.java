// Stand-in for the Flutter engine (host program), not the real engine.
package app.systemchannel;

import java.nio.ByteBuffer;

/** A request to create a platform view: id, type, logical position and size, layout direction, mode and encoded params. */
public class ViewCreationRequest {
    public final int viewId;
    public final String viewType;
    public final double logicalTop;
    public final double logicalLeft;
    public final double logicalWidth;
    public final double logicalHeight;
    public final int direction;
    public final DisplayMode displayMode;
    public final ByteBuffer params;

    public ViewCreationRequest(int viewId, String viewType, double logicalTop, double logicalLeft, double logicalWidth,
                               double logicalHeight, int direction, DisplayMode displayMode, ByteBuffer params) {
        this.viewId = viewId;
        this.viewType = viewType;
        this.logicalTop = logicalTop;
        this.logicalLeft = logicalLeft;
        this.logicalWidth = logicalWidth;
        this.logicalHeight = logicalHeight;
        this.direction = direction;
        this.displayMode = displayMode;
        this.params = params;
    }
}
