package a9;

import com.bumptech.glide.load.engine.GlideException;

/** Glide's load failure (GlideException) under its short name; the failure is its cause. */
public final class w_2 extends Exception {
    public w_2(GlideException cause) {
        super(cause);
    }
}
