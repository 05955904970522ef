/*
 * Contract for overlays that expose a bitmap and its placement coordinates.
 */
package effects;

import android.graphics.Bitmap;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;

public interface OverlayEffect {
    Bitmap getBitmap();

    ObjectEffectCoordinatesParams getCoordinates();
}
