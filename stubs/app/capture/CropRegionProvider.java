// Stand-in for a CameraX camera2 internal (private in androidx.camera.camera2) as the project code reads it.
// Gives the sensor region the current zoom crops to.
package app.capture;

import android.graphics.Rect;

public interface CropRegionProvider {
    Rect getCropSensorRegion();
}
