/*
 * Base view holder whose subclasses fill their view from one list item in bind.
 */
package app.dialog;

import android.view.View;

import t4.k0_2;

public abstract class ItemViewHolder extends k0_2 {
    public abstract void bind(Object item);

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
