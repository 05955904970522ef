/*
 * Holds the context, size calculator, config snapshot and aspect-ratio provider given at
 * construction. Its static decoder loads an image from a file descriptor, scaled down by a
 * power-of-two sample size.
 */
package app.core3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import app.camera.config2.ConfigSnapshot;
import editor.model.OutputSizeCalculator;

public final class EffectBitmapLoader {

    public final Context context;
    public final AspectRatioProvider aspectRatioProvider;
    public final ConfigSnapshot config;
    public final OutputSizeCalculator repository;

    public EffectBitmapLoader(Context context, OutputSizeCalculator repository, ConfigSnapshot config, AspectRatioProvider aspectRatioProvider) {
        this.context = context;
        this.repository = repository;
        this.config = config;
        this.aspectRatioProvider = aspectRatioProvider;
    }

    public static Bitmap decodeSampledBitmap(ParcelFileDescriptor parcelFileDescriptor, int i, int i2) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), null, options);
        int i3 = options.outWidth;
        int i4 = options.outHeight;
        int i5 = 1;
        // i and i2 are the requested width and height; the sample doubles while half the image
        // divided by it still covers both. For 4000x3000 and 1000x1000, 1500 and 2000 pass at 1,
        // giving 2; 750 then fails, so about 2000x1500 is decoded. Images already within bounds
        // keep 1.
        if (i4 > i2 || i3 > i) {
            int i6 = i3 / 2;
            int i7 = i4 / 2;
            while (true) {
                if (i7 / i5 >= i2 && i6 / i5 >= i) {
                    i5 *= 2;
                } else {
                    break;
                }
            }
        }
        options.inSampleSize = i5;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), null, options);
    }
}
