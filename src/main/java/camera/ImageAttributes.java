package camera;

import android.util.ArrayMap;

import androidx.camera.core.impl.TagBundle;

import java.util.Map;

/** The tags a captured image carries (a CameraX TagBundle); EMPTY has none. */
public final class ImageAttributes extends TagBundle {
    public static final ImageAttributes EMPTY = new ImageAttributes(new ArrayMap<>());

    public ImageAttributes(Map<String, Object> tags) {
        super(tags);
    }
}
