/*
 * Converts the app's FullImageDataParams into the SDK's FullImageData frame for the effect player.
 * It picks the constructor by capture mode and, for pushed frames, by pixel format.
 * toCameraOrientation maps the camera orientation enum to enum, and the result is combined with
 * the mirroring flag and face orientation into the frame's orientation. A null or unhandled mode
 * or orientation throws IllegalResultException instead of producing a frame.
 */
package app.fenriro;

import app.common.kotlin.Intrinsics;
import errors.IllegalResultException;

import android.util.Size;

import com.fenriro.sdk.core.params.FullImageDataParams;
import com.fenriro.sdk.effect_player.CameraOrientation;
import com.fenriro.sdk.types.FullImageData;

import media.types.CaptureMode;

public abstract class FullImageDataMapper {
    public static final FullImageData toFullImageData(FullImageDataParams fullImageDataParams) {
        Intrinsics.checkNotNullParameter(fullImageDataParams, "fullImageDataParams");

        CaptureMode type = fullImageDataParams.getType();
        // Checked here because a switch on a null enum would otherwise throw NullPointerException.
        if (type == null) {
            throw new IllegalResultException(0);
        }
        // Match enum value
        switch (type) {
            // Photos pass the whole image object through, with no size or strides taken from the
            // params.
            case HQ_PHOTO: {
                return new FullImageData(
                        fullImageDataParams.getImage(),
                        new FullImageData.Orientation(
                                toCameraOrientation(fullImageDataParams),
                                fullImageDataParams.isRequireMirroring(),
                                fullImageDataParams.getFaceOrientation()));
            }
            // Video frames are treated as a single plane with a row stride of width * 4 bytes, so
            // 1280 wide gives 5120, and face orientation is forced to 0.
            case PLAY_VIDEO: {
                return new FullImageData(
                        fullImageDataParams.getPlane0(),
                        new Size(fullImageDataParams.getWidth(), fullImageDataParams.getHeight()),
                        fullImageDataParams.getWidth() * 4,
                        new FullImageData.Orientation(toCameraOrientation(fullImageDataParams),
                                fullImageDataParams.isRequireMirroring(),
                                0));
            }
            case PUSH_FRAME: {
                // Format code 1 takes the single-plane constructor using plane 0 and its row
                // stride; every other code is read as three planes, each with its own row and
                // pixel strides.
                if (fullImageDataParams.getPixelFormat() == 1) {
                    return new FullImageData(
                            fullImageDataParams.getPlane0(),
                            new Size(fullImageDataParams.getWidth(), fullImageDataParams.getHeight()),
                            fullImageDataParams.getRowStride0(),
                            new FullImageData.Orientation(toCameraOrientation(fullImageDataParams),
                                    fullImageDataParams.isRequireMirroring(),
                                    fullImageDataParams.getFaceOrientation()));
                } else {
                    return new FullImageData(
                            new Size(fullImageDataParams.getWidth(), fullImageDataParams.getHeight()),
                            fullImageDataParams.getPlane0(),
                            fullImageDataParams.getPlane1(),
                            fullImageDataParams.getPlane2(),
                            fullImageDataParams.getRowStride0(),
                            fullImageDataParams.getRowStride1(),
                            fullImageDataParams.getRowStride2(),
                            fullImageDataParams.getPixelStride0(),
                            fullImageDataParams.getPixelStride1(),
                            fullImageDataParams.getPixelStride2(),
                            new FullImageData.Orientation(toCameraOrientation(fullImageDataParams),
                                    fullImageDataParams.isRequireMirroring(),
                                    fullImageDataParams.getFaceOrientation()));
                }
            }
            // Reached for any CaptureMode constant not handled above.
            default: {
                throw new IllegalResultException(0);
            }
        }
    }

    /**
     * Maps each params orientation to the effect-player constant of the same name; null or any
     * other constant throws IllegalResultException.
     */
    public static final CameraOrientation toCameraOrientation(FullImageDataParams params) {
        com.fenriro.sdk.core.params.CameraOrientation cameraOrientation = params.getCameraOrientation();
        if (cameraOrientation == null) {
            throw new IllegalResultException(0);
        }
        switch (cameraOrientation) {
            case DEG_0: {
                return CameraOrientation.DEG_0;
            }
            case DEG_90: {
                return CameraOrientation.DEG_90;
            }
            case DEG_180: {
                return CameraOrientation.DEG_180;
            }
            case DEG_270: {
                return CameraOrientation.DEG_270;
            }
            default: {
                throw new IllegalResultException(0);
            }
        }
    }
}
