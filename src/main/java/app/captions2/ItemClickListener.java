/*
 * Click handler bound to one adapter row. It passes the row item's value and its fixed position to
 * the adapter's actions callback.
 */
package app.captions2;

import android.view.View;

import app.captions.EffectListAdapter;
import app.media2.ColorItemValue;

public final class ItemClickListener implements View.OnClickListener {

    public final EffectListAdapter owner;
    public final ColorItemValue item;
    /**
     * Captured when the listener is built, so a row that moves later still reports this value.
     */
    public final int position;

    public ItemClickListener(EffectListAdapter adapter, ColorItemValue colorItemValue, int position) {
        this.owner = adapter;
        this.item = colorItemValue;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.owner.actions.invoke(this.item.value, this.position);
    }
}
