package app.storage;

import android.content.Context;

/** What a track job stores its data through: the context its preferences store belongs to. */
public interface LoaderContext {
    Context getContext();
}
