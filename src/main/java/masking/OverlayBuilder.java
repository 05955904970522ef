package masking;

import com.uxcam.screenshot.model.UXCamOverlay;

import java.util.Collections;

/** Colour of an overlay occlusion; build() makes the overlay, on every screen, gestures kept. */
public class OverlayBuilder {
    public int color;

    public UXCamOverlay build() {
        return new UXCamOverlay(false, Collections.emptyList(), false, color);
    }
}
