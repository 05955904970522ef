package e6;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

/** a decodes a picture sampled down to about the size given; it hands on to EffectBitmapLoader. */
public final class o_2 {
    private o_2() {
    }

    public static Bitmap a(ParcelFileDescriptor descriptor, int width, int height) {
        return app.core3.EffectBitmapLoader.decodeSampledBitmap(descriptor, width, height);
    }
}
