package styles;

/**
 * Attribute id array of the camera's recording time line. Index 0 background color, 1 corner
 * radius, 2 item minimum width, 3 border color, 4 divider color, 5 item margin, 6 item background
 * color.
 */
public final class TimeLineAttributeIds {
    public static final int[] TimeLineRecorderView = com.fenriro.sdk.cameraui.R.styleable.TimeLineRecorderView;

    private TimeLineAttributeIds() {
    }
}
