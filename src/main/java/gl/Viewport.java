package gl;

import android.util.Size;

/**
 * A GL viewport: the rectangle (x, y, width, height), in view pixels, that a frame is drawn into.
 * It is the preview's viewport.Viewport, so the player hands it on as is.
 */
public class Viewport extends viewport.Viewport {

    public Viewport(int width, int height) {
        super(0, 0, width, height);
    }

    public Viewport(Size size) {
        this(size.getWidth(), size.getHeight());
    }

    /**
     * Fits the video to the view's height, centered across: the sides of a video wider than the
     * view are cut off.
     */
    public static void configure(Viewport viewport, int viewWidth, int viewHeight, int videoWidth, int videoHeight) {
        float scale = (float) viewHeight / videoHeight;
        place(viewport, viewWidth, viewHeight, videoWidth, videoHeight, scale);
    }

    /**
     * Fills the view with the output, centered: whatever of the output falls outside the view is
     * cut off.
     */
    public static void update(Viewport viewport, int viewWidth, int viewHeight, int outputWidth, int outputHeight) {
        float scale = Math.max((float) viewWidth / outputWidth, (float) viewHeight / outputHeight);
        place(viewport, viewWidth, viewHeight, outputWidth, outputHeight, scale);
    }

    private static void place(Viewport viewport, int viewWidth, int viewHeight, int width, int height, float scale) {
        float halfScale = scale / 2.0f;
        viewport.x = Math.round(viewWidth / 2.0f - halfScale * width);
        viewport.left = viewport.x;
        viewport.y = Math.round(viewHeight / 2.0f - halfScale * height);
        viewport.width = Math.round(width * scale);
        viewport.height = Math.round(height * scale);
    }
}
