package app.storage;

import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;

import kotlin.Unit;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Lazily made values and default actions, picked by kind:
 * 15 and 27 the logging interceptor of an API client (logging off),
 * 16 an animation end callback that does nothing, 5 a form action that does nothing,
 * 20 the default of the overlay size composition local (none),
 * 22 the command list of a lazily played AR effect (empty),
 * 29 a saved flag's initial state (a mutable state holding false).
 * Made for an effects controller, it gives that controller's "none" effect: the default effect
 * with no name and no content, of the mask type.
 */
public final class EffectsLoaderFunction implements Tl.a_2 {
    public final int kind;

    public EffectsLoaderFunction(int kind) {
        this.kind = kind;
    }

    public EffectsLoaderFunction(Object controller) {
        this.kind = -1;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case -1:
                return new ArEffect(0, "", "", null, null, true, 1000, "");
            case 15:
            case 27:
                return new HttpLoggingInterceptor();
            case 20:
                return null;
            case 22:
                return new ArrayList();
            case 29:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return Unit.INSTANCE;
        }
    }
}
