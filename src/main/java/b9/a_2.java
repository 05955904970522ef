package b9;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Glide's bitmap pool under its short name: d gives a bitmap back to the pool (BitmapPool.put). */
public final class a_2 {
    public final BitmapPool pool;

    public a_2(BitmapPool pool) {
        this.pool = pool;
    }

    public void d(Bitmap bitmap) {
        pool.put(bitmap);
    }
}
