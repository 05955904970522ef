/*
 * Lazy provider that resolves a dependency from the root scope of the Koin instance reached
 * through original: kind 0 yields the Context, and any other kind yields the AspectRatioProvider.
 * Each call to d performs a fresh lookup, and nothing is cached here.
 */
package app.video.export;

import Tl.a_2;

import Ul.n_2;
import Ul.y_2;

import android.content.Context;

import app.core3.AspectRatioProvider;

import com.fenriro.sdk.ve.data.EditorAspectSettings;

public final class KoinServiceProvider extends n_2 implements a_2 {
    public final int kind;
    public final EditorAspectSettings.Original original;

    public KoinServiceProvider(EditorAspectSettings.Original original, int kind) {
        super(0);
        this.kind = kind;
        this.original = original;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                return this.original.getKoin().getScopeRegistry().getRootScope().get(y_2.a.b(Context.class), null, null);
            default:
                return this.original.getKoin().getScopeRegistry().getRootScope().get(y_2.a.b(AspectRatioProvider.class), null, null);
        }
    }
}
