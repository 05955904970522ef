/*
 * Forwards only animated GIF results. e passes the Drawable to the DispatchingLambda when it is a
 * Glide GifDrawable and drops any other drawable. i ignores failures. Both return false.
 */
package app.editor4;

import android.graphics.drawable.Drawable;
import app.dispatch2.DispatchingLambda;

public final class DrawableLoadListener implements q9.g_2<Drawable> {
    public final DispatchingLambda listener;

    public DrawableLoadListener(DispatchingLambda listener) {
        this.listener = listener;
    }

    @Override
    public final boolean e(Object resource) {
        Drawable drawable = (Drawable) resource;
        if (drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
            listener.invoke(drawable);
        }
        return false;
    }

    @Override
    public final boolean i(a9.w_2 exception) {
        return false;
    }
}
