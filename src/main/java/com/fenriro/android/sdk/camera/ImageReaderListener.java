/*
 * Turns the latest image from an image reader into a bitmap. It posts the bitmap as message 6 to
 * the camera's UI handler, together with the camera's sensor orientation, facing and display
 * orientation. Decoding treats the image's first plane as bytes that BitmapFactory can decode.
 * After one image, both the reader passed in and the camera's still reader are closed.
 */
package com.fenriro.android.sdk.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.media.ImageReader;
import android.os.Message;
import android.os.Trace;
import android.util.Log;
import android.util.Size;

import com.fenriro.sdk.core.params.FullImageDataParams;
import com.fenriro.sdk.ve.thumbs.CameraMessageHandler;

import java.nio.ByteBuffer;

public final class ImageReaderListener implements ImageReader.OnImageAvailableListener {

    public final Camera2 camera;

    public ImageReaderListener(Camera2 camera) {
        this.camera = camera;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        Size fullHdSize = Camera2.FULL_HD_SIZE;
        Camera2 camera = this.camera;

        final ImageReader reader = imageReader;
        Image image = null;
        Trace.beginSection("CameraThreadIteration");
        try {
            // Any failure from here on, including a null image, is caught and logged, and the
            // finally block still closes whatever was opened.
            image = reader.acquireLatestImage();

            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            // Copies the plane out, so the bitmap no longer depends on the image, which is closed
            // below.
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            Bitmap bitmap = BitmapFactory.decodeByteArray(
                    data, 0, data.length
            );

            FullImageDataParams params = new FullImageDataParams(
                    bitmap,
                    camera.sensorOrientation,
                    camera.frontCamera,
                    camera.displayOrientation
            );

            CameraMessageHandler message = (CameraMessageHandler) camera.uiHandler;

            message.getClass();
            Message obtainMessage = new Message();
            obtainMessage.obj = params;
            obtainMessage.what = 6;
            message.sendMessage(obtainMessage);

        } catch (Exception e) {
            Log.e("CameraFenriro", "Error while processing the latest image!", e);
        } finally {
            if (image != null) {
                try {
                    image.close();
                } catch (Exception ignored) {
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
        }
        // Reached on failure too, since exceptions are caught above, so the trace section always
        // ends.
        Trace.endSection();
        ImageReader imageReader2 = camera.stillReader;

        if (imageReader2 != null) {
            try {
                imageReader2.close();
            } catch (Exception e) {
                Log.e("CameraFenriro", "Error while closing HI RES image reader", e);
            }
        }
    }
}
