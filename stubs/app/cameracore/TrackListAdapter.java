// Stand-in for a CameraX Recorder internal (private in androidx.camera.video) as the project code reads it.
// A surface request: its dynamic range, resolution, expected frame rate and whether it has
// been given a surface.
package app.cameracore;

import android.util.Range;
import android.util.Size;

public class TrackListAdapter {
    public final ColorRange dynamicRange;
    public final Size resolution;
    public final Range expectedFrameRate;
    public volatile boolean serviced;

    public TrackListAdapter(ColorRange dynamicRange, Size resolution, Range expectedFrameRate) {
        this.dynamicRange = dynamicRange;
        this.resolution = resolution;
        this.expectedFrameRate = expectedFrameRate;
    }

    public boolean isServiced() {
        return serviced;
    }
}
