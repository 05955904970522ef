package bitmaps;

import android.graphics.Bitmap;

/** Hands out bitmaps and takes them back. */
public interface BitmapStore {
    Bitmap allocate(int width, int height, Bitmap.Config config);

    Bitmap allocateDirty(int width, int height, Bitmap.Config config);

    void release(Bitmap bitmap);

    void trim(int level);

    void clear();
}
