package sorting;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;

/**
 * What a list of effects is ordered by, picked by kind: 17 an AR effect's name (the camera's AR
 * effects follow the order of the names the beauty store gives).
 */
public final class EffectComparator implements Tl.k_2 {
    public final int kind;

    public EffectComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object item) {
        return ((ArEffect) item).getName();
    }
}
