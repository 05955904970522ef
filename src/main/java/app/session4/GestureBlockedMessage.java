/*
 * Log message for a gesture that arrives while recording is paused; it keeps the gesture type and
 * coordinates and puts all three into the text that build returns.
 */
package app.session4;

import com.uxcam.screenaction.log.LogMessage;

public final class GestureBlockedMessage implements LogMessage {
    public final int gestureType;
    public final float posX;
    public final float posY;

    public GestureBlockedMessage(int gestureType, float x, float y) {
        this.gestureType = gestureType;
        this.posX = x;
        this.posY = y;
    }

    @Override
    public final String build() {
        return "Gesture blocked: recording is paused (gesture=" + gestureType + ", x=" + posX + ", y=" + posY + ")";
    }
}
