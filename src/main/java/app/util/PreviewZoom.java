package app.util;

/** The camera preview's zoom scale, 0 when the preview is not zoomed. */
public final class PreviewZoom {
    public static float scale;

    private PreviewZoom() {
    }
}
