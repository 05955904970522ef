package matching;

import com.fenriro.sdk.core.effects.Effect;

/**
 * The key an item is matched by when a list is put in a given order; kind 11 (the effects list):
 * an effect's title.
 */
public final class ItemMatcher implements Tl.k_2 {
    public final int kind;

    public ItemMatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object item) {
        return ((Effect) item).getTitle();
    }
}
