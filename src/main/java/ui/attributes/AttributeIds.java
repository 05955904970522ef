package ui.attributes;

/**
 * Attribute id array of the camera's video duration timeline. Index 0 corner radius, 1 cursor
 * color, 2 cursor width, 3 track color, 4 segment color, 5 disabled alpha, 6 segment height ratio,
 * 7 step in ms, 8 segment width, 9 progress color, 10 progress segment color.
 */
public final class AttributeIds {
    public static final int[] videoDurationTimeline = com.fenriro.sdk.cameraui.R.styleable.VideoDurationTimeline;

    private AttributeIds() {
    }
}
