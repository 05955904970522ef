package ordering;

import android.content.Context;

import com.fenriro.sdk.core.effects.EffectProvider;

import kotlin.jvm.functions.Function1;

/**
 * Gives the name an effect is ordered by, picked by kind. Kind 2: a visual effect's id, the name
 * the configured effect order lists.
 */
public final class EffectOrderComparator implements Function1<Object, Object> {
    public final Context context;
    public final int kind;

    public EffectOrderComparator(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            default:
                return ((EffectProvider) item).getId();
        }
    }
}
