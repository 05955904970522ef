// Stand-in for a CameraX Recorder internal (private in androidx.camera.video) as the project code reads it.
// A dynamic range (SDR unless said otherwise).
package app.cameracore;

public class ColorRange {
    public static final ColorRange SDR = new ColorRange(1, 8);

    public final int encoding;
    public final int bitDepth;

    public ColorRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
