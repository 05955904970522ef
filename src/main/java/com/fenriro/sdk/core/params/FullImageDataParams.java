/*
 * Carries one frame's data, unchanged, from the camera or a bitmap to its consumer, as an
 * immutable value built by one of three constructors. The plane constructor marks the frame
 * PUSH_FRAME and stores buffers and strides as given. The Image constructor reads them from the
 * image's planes and passes them to the plane constructor. The Bitmap constructor marks the frame
 * HQ_PHOTO and leaves every plane null and every stride 0. Readers should branch on getType before
 * using planes or the bitmap.
 */
package com.fenriro.sdk.core.params;

import android.graphics.Bitmap;
import android.media.Image;

import java.nio.ByteBuffer;

import media.types.CaptureMode;

/**
 * One camera or video frame handed to the effect player: its size, up to three planes with their
 * row and pixel strides, the pixel format (ImageFormat, 35 = YUV_420_888; 1 = RGBA), the camera
 * orientation, mirroring and face orientation. A frame made from a photo bitmap carries the bitmap
 * instead of planes (capture mode HQ_PHOTO); frames with planes are pushed (PUSH_FRAME).
 */
public final class FullImageDataParams {
    /**
     * Tells which set of fields is filled: PUSH_FRAME frames have planes, and HQ_PHOTO frames have
     * the bitmap.
     */
    private final CaptureMode type;
    private final Bitmap image;
    private final int width;
    private final int height;
    /**
     * Buffers are stored by reference, not copied; for an Image they stay readable only while that
     * Image is open.
     */
    private final ByteBuffer plane0;
    private final ByteBuffer plane1;
    private final ByteBuffer plane2;
    /**
     * Row strides are in bytes, and pixel strides give the byte step between neighbouring samples
     * of a plane, for example 2 for interleaved chroma. Absent planes have stride 0.
     */
    private final int rowStride0;
    private final int rowStride1;
    private final int rowStride2;
    private final int pixelStride0;
    private final int pixelStride1;
    private final int pixelStride2;
    private final CameraOrientation cameraOrientation;
    private final boolean requireMirroring;
    private final int faceOrientation;
    private final int pixelFormat;

    public FullImageDataParams(int width, int height, ByteBuffer plane0, ByteBuffer plane1, ByteBuffer plane2,
                               int rowStride0, int rowStride1, int rowStride2,
                               int pixelStride0, int pixelStride1, int pixelStride2,
                               CameraOrientation cameraOrientation, boolean requireMirroring,
                               int faceOrientation, int pixelFormat) {
        // Frames given as raw planes are always pushed frames, whatever their format.
        this.type = CaptureMode.PUSH_FRAME;
        this.image = null;
        this.width = width;
        this.height = height;
        this.plane0 = plane0;
        this.plane1 = plane1;
        this.plane2 = plane2;
        this.rowStride0 = rowStride0;
        this.rowStride1 = rowStride1;
        this.rowStride2 = rowStride2;
        this.pixelStride0 = pixelStride0;
        this.pixelStride1 = pixelStride1;
        this.pixelStride2 = pixelStride2;
        this.cameraOrientation = cameraOrientation;
        this.requireMirroring = requireMirroring;
        this.faceOrientation = faceOrientation;
        this.pixelFormat = pixelFormat;
    }

    /** A camera frame: its planes are read from the image (one plane for RGBA, three for YUV). */
    public FullImageDataParams(Image image, CameraOrientation cameraOrientation, boolean requireMirroring,
                               int faceOrientation) {
        // Planes beyond the image's plane count become null, with strides 0. An RGBA image has one
        // plane, so plane1 and plane2 are null, while a YUV_420_888 image fills all three. The
        // pixel format comes from Image.getFormat.
        this(image.getWidth(), image.getHeight(),
                image.getPlanes()[0].getBuffer(),
                image.getPlanes().length > 1 ? image.getPlanes()[1].getBuffer() : null,
                image.getPlanes().length > 2 ? image.getPlanes()[2].getBuffer() : null,
                image.getPlanes()[0].getRowStride(),
                image.getPlanes().length > 1 ? image.getPlanes()[1].getRowStride() : 0,
                image.getPlanes().length > 2 ? image.getPlanes()[2].getRowStride() : 0,
                image.getPlanes()[0].getPixelStride(),
                image.getPlanes().length > 1 ? image.getPlanes()[1].getPixelStride() : 0,
                image.getPlanes().length > 2 ? image.getPlanes()[2].getPixelStride() : 0,
                cameraOrientation, requireMirroring, faceOrientation, image.getFormat());
    }

    /** A photo taken in high quality, processed as a whole bitmap. */
    public FullImageDataParams(Bitmap image, CameraOrientation cameraOrientation, boolean requireMirroring,
                               int faceOrientation) {
        // Bitmap frames are always HQ_PHOTO.
        this.type = CaptureMode.HQ_PHOTO;
        this.image = image;
        // A null bitmap is accepted and yields a 0 x 0 frame rather than throwing.
        this.width = image != null ? image.getWidth() : 0;
        this.height = image != null ? image.getHeight() : 0;
        this.plane0 = null;
        this.plane1 = null;
        this.plane2 = null;
        this.rowStride0 = 0;
        this.rowStride1 = 0;
        this.rowStride2 = 0;
        this.pixelStride0 = 0;
        this.pixelStride1 = 0;
        this.pixelStride2 = 0;
        this.cameraOrientation = cameraOrientation;
        this.requireMirroring = requireMirroring;
        this.faceOrientation = faceOrientation;
        // Pixel format 1 is fixed here whatever the bitmap's config, so consumers read the frame
        // as RGBA.
        this.pixelFormat = 1;
    }

    /**
     * Decides whether getImage or the plane getters carry this frame's data.
     */
    public CaptureMode getType() { return type; }

    public Bitmap getImage() { return image; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public ByteBuffer getPlane0() { return plane0; }

    public ByteBuffer getPlane1() { return plane1; }

    public ByteBuffer getPlane2() { return plane2; }

    public int getRowStride0() { return rowStride0; }

    public int getRowStride1() { return rowStride1; }

    public int getRowStride2() { return rowStride2; }

    public int getPixelStride0() { return pixelStride0; }

    public int getPixelStride1() { return pixelStride1; }

    public int getPixelStride2() { return pixelStride2; }

    public CameraOrientation getCameraOrientation() { return cameraOrientation; }

    public boolean isRequireMirroring() { return requireMirroring; }

    /**
     * Passed through unchanged; nothing in this class reads or checks it.
     */
    public int getFaceOrientation() { return faceOrientation; }

    public int getPixelFormat() { return pixelFormat; }
}
