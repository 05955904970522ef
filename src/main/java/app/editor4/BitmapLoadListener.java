/*
 * Turns a load callback into two plain callbacks. e wraps the Bitmap in a BitmapDrawable built
 * with the ImageView's Resources and hands it to onSuccess. i ignores the exception and calls
 * onFailure. Both return false.
 */
package app.editor4;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public final class BitmapLoadListener implements q9.g_2 {
    public final Tl.a_2 onFailure;
    public final Tl.k_2 onSuccess;
    public final ImageView imageView;

    public BitmapLoadListener(Tl.a_2 onFailure, Tl.k_2 onSuccess, ImageView imageView) {
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
        this.imageView = imageView;
    }

    @Override
    public final boolean e(Object resource) {
        Resources resources = this.imageView.getResources();
        Ul.l.e(resources, "getResources(...)");
        // The resource is cast to Bitmap, so any other resource type throws ClassCastException
        // here.
        BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, (Bitmap) resource);
        onSuccess.a(bitmapDrawable);
        return false;
    }

    @Override
    public final boolean i(a9.w_2 exception) {
        onFailure.d();
        return false;
    }
}
