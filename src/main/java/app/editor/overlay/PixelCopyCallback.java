/*
 * Receives the result of a PixelCopy request. When the copy succeeds, it reads the color at one
 * stored coordinate of the target bitmap and passes it to the callback. On any other result the
 * callback is not invoked at all.
 */
package app.editor.overlay;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import app.ui.callbacks.DispatchingCallback;

public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {

    public final Bitmap bitmap;
    public final int pixelX;
    public final int pixelY;
    public final DispatchingCallback callback;

    public PixelCopyCallback(Bitmap bitmap, int pixelX, int pixelY, DispatchingCallback callback) {
        this.bitmap = bitmap;
        this.pixelX = pixelX;
        this.pixelY = pixelY;
        this.callback = callback;
    }

    @Override
    public final void onPixelCopyFinished(final int copyResult) {
        int color;
        final int success = PixelCopy.SUCCESS;
        if (copyResult == success) {
            // pixelX and pixelY must lie inside the bitmap, or Bitmap.getPixel throws
            // IllegalArgumentException.
            color = this.bitmap.getPixel(this.pixelX, this.pixelY);
            this.callback.invoke(color);
        }
    }
}
