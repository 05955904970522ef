package providers;

import android.content.Context;

import s3.ProgressiveSourceFactory;

/**
 * Makes a value on demand, picked by kind (11: the media source factory a music effect's player
 * loads its track with).
 */
public final class ProviderSupplier implements Tl.a_2 {
    public final Context context;
    public final int kind;

    public ProviderSupplier(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 11:
                return new ProgressiveSourceFactory(context);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
