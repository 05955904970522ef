package app.actions;

import android.view.View;

import app.garnerex.EffectsAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row click picked by kind; kind 16 hands the clicked music browser tile's item to the tile
 * adapter's listener.
 */
public final class ItemClickAction implements Function1<View, Unit> {
    public final Object owner;
    public final Object item;
    public final int kind;

    public ItemClickAction(Object owner, Object item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(View view) {
        ((Function1) ((EffectsAdapter) owner).listener).invoke(item);
        return Unit.INSTANCE;
    }
}
