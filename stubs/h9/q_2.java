// Stand-in for library internals under their renamed names (Glide's decode callbacks; not the library's own code).
package h9;

import android.graphics.Bitmap;

import b9.a_2;

/** Told by a bitmap decoder: e once the bounds were read, g when the bitmap is decoded (pool takes a bitmap back). */
public interface q_2 {
    void e();

    void g(Bitmap bitmap, a_2 pool);
}
