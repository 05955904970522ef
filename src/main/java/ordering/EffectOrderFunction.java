package ordering;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;

import kotlin.jvm.functions.Function1;

/**
 * The key by which a list of effects is put in a given order, picked by kind: 10 an AR effect's
 * name (the effects controller orders its effects by the repository's list of names).
 */
public final class EffectOrderFunction implements Function1<Object, Object> {
    public final int kind;

    public EffectOrderFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            case 10:
            default:
                return ((ArEffect) item).getName();
        }
    }
}
