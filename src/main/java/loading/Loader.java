package loading;

import com.bumptech.glide.load.model.ModelLoader;

/** A Glide model loader taking and giving untyped models and data. */
public interface Loader extends ModelLoader<Object, Object> {
}
