/*
 * Wraps one slideshow image with the video frame size it must fill, and uploads it into an OpenGL
 * texture. The image is either an in-memory Bitmap or an open ParcelFileDescriptor, and the
 * constructor used fixes kind, which decides how loadTexture reads source. A file image is
 * decoded, turned upright from its EXIF Orientation tag through rotateBitmap, then resized by the
 * given BitmapScaler before upload. loadTexture binds and writes textureId, so it needs a current
 * GL context on the calling thread.
 */
package app.slideshow;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;

import app.core2.CloseUtils;
import app.exif.ExifReader;
import app.gl.GlUtils;

import java.io.FileDescriptor;
import java.io.IOException;

public final class ImageFrame {
    /**
     * 0 when source is a Bitmap and 1 when it is a ParcelFileDescriptor; loadTexture casts source
     * by this value, sending anything other than 0 down the descriptor path.
     */
    public final int kind;
    public final Parcelable source;
    public final Size videoSize;

    public ImageFrame(Bitmap source, Size videoSize) {
        this.kind = 0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        this.source = source;
        this.videoSize = videoSize;
    }

    public ImageFrame(ParcelFileDescriptor source, Size videoSize) {
        this.kind = 1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        this.source = source;
        this.videoSize = videoSize;
    }

    /**
     * Builds the EXIF orientation transform: for example 6 rotates 90 degrees clockwise, 3 rotates
     * 180 and 2 mirrors horizontally. A value of 1 or anything outside 2..8 returns the same
     * bitmap untouched. On success the input is recycled and a new bitmap is returned, so callers
     * must use only the return value afterwards.
     */
    public static Bitmap rotateBitmap(int orientation, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case 2:
                matrix.setScale(-1.0f, 1.0f);
                break;
            case 3:
                matrix.setRotate(180.0f);
                break;
            case 4:
                matrix.setRotate(180.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 5:
                matrix.setRotate(90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 6:
                matrix.setRotate(90.0f);
                break;
            case 7:
                matrix.setRotate(-90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 8:
                matrix.setRotate(-90.0f);
                break;
            default:
                return bitmap;
        }
        try {
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rotated, "createBitmap(...)");
            bitmap.recycle();
            return rotated;
        } catch (OutOfMemoryError ex) {
            String message = "Create Bitmap: " + ex.getMessage();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
            Log.w("SlideShowTask", message, null);
            return bitmap;
        }
    }

    /**
     * Uploads the frame into textureId at video size and returns the source image size from before
     * any scaling or rotation. For example, a 1920x1080 bitmap for a 1280x720 video is scaled for
     * upload, but 1920x1080 is returned.
     */
    public final Size loadTexture(int textureId, BitmapScaler scaler) throws IOException {
        int kind = this.kind;
        Size videoSize = this.videoSize;
        Parcelable source = this.source;
        switch (kind) {
            case 0:
                Bitmap bitmap = (Bitmap) source;
                // A bitmap already at video size is uploaded as is, which saves a copy; it is not
                // recycled, since the frame still owns it.
                if (bitmap.getWidth() == videoSize.getWidth() && bitmap.getHeight() == videoSize.getHeight()) {
                    float[] matrix = GlUtils.matrix;
                    GLES20.glBindTexture(3553, textureId);
                    GLUtils.texImage2D(3553, 0, bitmap, 0);
                } else {
                    Bitmap scaled = scaler.scale(videoSize, bitmap, false);
                    float[] matrix2 = GlUtils.matrix;
                    GLES20.glBindTexture(3553, textureId);
                    GLUtils.texImage2D(3553, 0, scaled, 0);
                    // Only the scaled copy is freed after upload, so the frame's own bitmap stays
                    // usable on later calls.
                    scaled.recycle();
                }
                return new Size(bitmap.getWidth(), bitmap.getHeight());
            default:
                ParcelFileDescriptor pfd = (ParcelFileDescriptor) source;
                if (pfd == null) {
                    throw new RuntimeException("Error load image");
                }
                Size size;
                try {
                    FileDescriptor fd = pfd.getFileDescriptor();
                    Bitmap bitmap2 = BitmapFactory.decodeFileDescriptor(fd);
                    // The size is read before rotation, so a photo stored sideways reports its
                    // stored width and height, not the upright ones.
                    size = new Size(bitmap2.getWidth(), bitmap2.getHeight());
                    Bitmap rotated = rotateBitmap(new ExifReader(fd).getAttributeInt(1, "Orientation"), bitmap2);
                    Bitmap scaled2 = scaler.scale(videoSize, rotated, true);
                    float[] matrix3 = GlUtils.matrix;
                    GLES20.glBindTexture(3553, textureId);
                    GLUtils.texImage2D(3553, 0, scaled2, 0);
                    scaled2.recycle();
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        CloseUtils.closeSuppressed(pfd, th);
                        throw th2;
                    }
                }
                pfd.close();
                return size;
        }
    }
}
