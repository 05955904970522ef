/*
 * Base for the zoom strategies. It holds the Context used to read camera characteristics and the
 * capture session whose request builder subclasses change.
 */
package camera.zoom;

import android.content.Context;
import android.util.Range;

import capture.AdvancedAudioVolumeCallback;

public abstract class ZoomControlBase {
    /**
     * The range [1.0, 1.0], used when no camera is open or the camera reports no range, so 1.0 is
     * the only value it allows.
     */
    public static final Range ZOOM_RANGE_DEFAULT = new Range<>(Float.valueOf(1.0f), Float.valueOf(1.0f));
    public final Context context;
    public final AdvancedAudioVolumeCallback session;

    public abstract float getZoomRatio();

    public abstract void setZoomRatio(float f);

    public ZoomControlBase(Context context, AdvancedAudioVolumeCallback session) {
        this.context = context;
        this.session = session;
    }
}
