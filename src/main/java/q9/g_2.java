package q9;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide's RequestListener (of resource type R) under its short names: e hears the loaded resource, i the failure (the
 * GlideException as an a9.w_2). Glide calls the long names, which hand on to the short ones.
 */
@SuppressWarnings("rawtypes")
public interface g_2<R> extends RequestListener<R> {
    boolean e(Object resource);

    boolean i(a9.w_2 exception);

    @Override
    default boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        return e(resource);
    }

    @Override
    default boolean onLoadFailed(GlideException exception, Object model, Target<R> target, boolean isFirstResource) {
        return i(new a9.w_2(exception));
    }
}
