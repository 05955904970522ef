package app.gallery.model;

import android.content.Context;

/** The gallery model, built from the app's context (app.di2.ModuleDefinition default). */
public final class GalleryModelImpl {
    public final Context context;

    public GalleryModelImpl(Context context) {
        this.context = context;
    }
}
