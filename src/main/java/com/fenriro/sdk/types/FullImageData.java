package com.fenriro.sdk.types;

import android.graphics.Bitmap;
import android.media.Image;
import android.util.Size;

import com.fenriro.sdk.effect_player.CameraOrientation;

import java.nio.ByteBuffer;

/**
 * One camera or video frame handed to the effect player: a Bitmap, a camera Image, one RGBA plane
 * or three YUV planes (with their row and pixel strides), and how the frame is oriented.
 */
public final class FullImageData {

    public final Bitmap bitmap;
    public final Image image;
    public final Size size;
    public final ByteBuffer plane0;
    public final ByteBuffer plane1;
    public final ByteBuffer plane2;
    public final int rowStride0;
    public final int rowStride1;
    public final int rowStride2;
    public final int pixelStride0;
    public final int pixelStride1;
    public final int pixelStride2;
    public final Orientation orientation;

    private FullImageData(Bitmap bitmap, Image image, Size size, ByteBuffer plane0, ByteBuffer plane1, ByteBuffer plane2,
                          int rowStride0, int rowStride1, int rowStride2,
                          int pixelStride0, int pixelStride1, int pixelStride2, Orientation orientation) {
        this.bitmap = bitmap;
        this.image = image;
        this.size = size;
        this.plane0 = plane0;
        this.plane1 = plane1;
        this.plane2 = plane2;
        this.rowStride0 = rowStride0;
        this.rowStride1 = rowStride1;
        this.rowStride2 = rowStride2;
        this.pixelStride0 = pixelStride0;
        this.pixelStride1 = pixelStride1;
        this.pixelStride2 = pixelStride2;
        this.orientation = orientation;
    }

    /** A photo frame. */
    public FullImageData(Bitmap bitmap, Orientation orientation) {
        this(bitmap, null, new Size(bitmap.getWidth(), bitmap.getHeight()), null, null, null, 0, 0, 0, 0, 0, 0, orientation);
    }

    /** A camera image. */
    public FullImageData(Image image, Orientation orientation) {
        this(null, image, new Size(image.getWidth(), image.getHeight()), null, null, null, 0, 0, 0, 0, 0, 0, orientation);
    }

    /** An RGBA frame of size with rowStride bytes a row. */
    public FullImageData(ByteBuffer rgba, Size size, int rowStride, Orientation orientation) {
        this(null, null, size, rgba, null, null, rowStride, 0, 0, 4, 0, 0, orientation);
    }

    /** A YUV frame of size in three planes. */
    public FullImageData(Size size, ByteBuffer plane0, ByteBuffer plane1, ByteBuffer plane2,
                         int rowStride0, int rowStride1, int rowStride2,
                         int pixelStride0, int pixelStride1, int pixelStride2, Orientation orientation) {
        this(null, null, size, plane0, plane1, plane2, rowStride0, rowStride1, rowStride2, pixelStride0, pixelStride1, pixelStride2, orientation);
    }

    /** How a frame is turned and mirrored, and the face orientation in degrees. */
    public static final class Orientation {
        private final CameraOrientation cameraOrientation;
        private final boolean requireMirroring;
        private final int faceOrientation;

        public Orientation(CameraOrientation cameraOrientation, boolean requireMirroring, int faceOrientation) {
            this.cameraOrientation = cameraOrientation;
            this.requireMirroring = requireMirroring;
            this.faceOrientation = faceOrientation;
        }

        public CameraOrientation getCameraOrientation() {
            return cameraOrientation;
        }

        public boolean isRequireMirroring() {
            return requireMirroring;
        }

        public int getFaceOrientation() {
            return faceOrientation;
        }
    }
}
