/*
 * Builds one of two fixed log lines for the screen video controller, chosen by kind and built only
 * when build is called.
 */
package app.session4;

import com.uxcam.screenaction.log.LogMessage;

/** Log lines of the screen video controller; kind picks the line. */
public final class FrameCallback implements LogMessage {
    private final ScreenVideoController controller;
    private final int kind;

    public FrameCallback(ScreenVideoController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public String build() {
        // Kind 0 reports the controller's encoder config; any other kind gives the ticker line.
        if (kind == 0) {
            return "[VIDEO_START] Using the video config of the session context: " + controller.encoderConfig;
        }
        return "[VIDEO_START] Frame ticker started";
    }
}
