package services;

import android.content.Context;

import app.bridge4.MultiKindHolder;

/** A service made for the application's context, over the holder that keeps its storages. */
public final class ContextBoundService {
    public final Context context;
    public final MultiKindHolder holder;

    public ContextBoundService(Context context, MultiKindHolder holder) {
        this.context = context;
        this.holder = holder;
    }
}
