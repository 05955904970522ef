// Stand-in for ML Kit's InputImage (ML Kit is not part of this build): an image to detect in, as a
// bitmap or as NV21/YV12 bytes, with its size and rotation.
package camera.usecase;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ImageInput {
    public final Bitmap bitmap;
    public final ByteBuffer bytes;
    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final int format;

    public ImageInput(int width, int height, int rotationDegrees, int format, ByteBuffer bytes) {
        this(null, bytes, width, height, rotationDegrees, format);
    }

    private ImageInput(Bitmap bitmap, ByteBuffer bytes, int width, int height, int rotationDegrees, int format) {
        this.bitmap = bitmap;
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.format = format;
    }

    public static ImageInput fromBitmap(int rotationDegrees, Bitmap bitmap) {
        return new ImageInput(bitmap, null, bitmap.getWidth(), bitmap.getHeight(), rotationDegrees, -1);
    }

    /** The image at uri, read through the content resolver. */
    public static ImageInput fromFilePath(Context context, Uri uri) throws IOException {
        Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        return fromBitmap(0, bitmap);
    }

    /** Logs how long making an image of source (1 bitmap, 2 bytes) took. */
    public static void logStats(int format, int source, long startTime, int height, int width, int size,
            int rotation) {
        Log.d("ImageInput", "format=" + format + " source=" + source + " elapsed="
                + (android.os.SystemClock.elapsedRealtime() - startTime) + "ms size=" + width + "x" + height
                + " bytes=" + size + " rotation=" + rotation);
    }
}
