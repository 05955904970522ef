// Stand-in for a CameraX video encoder internal (androidx.camera.video.internal.encoder) as the project code reads it.
// The data space an encoder writes: standard, transfer and range (MediaFormat COLOR_* values;
// 0 = unspecified).
package app.encoder;

import android.media.MediaFormat;

public final class DataSpaceMode {
    public static final DataSpaceMode UNSPECIFIED = new DataSpaceMode(0, 0, 0);
    public static final DataSpaceMode BT709 = new DataSpaceMode(MediaFormat.COLOR_STANDARD_BT709, MediaFormat.COLOR_TRANSFER_SDR_VIDEO, MediaFormat.COLOR_RANGE_LIMITED);

    public final int standard;
    public final int transfer;
    public final int range;

    public DataSpaceMode(int standard, int transfer, int range) {
        this.standard = standard;
        this.transfer = transfer;
        this.range = range;
    }
}
