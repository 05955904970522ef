/*
 * A view holder whose bind does nothing, for list items that only show their view.
 */
package app.binding;

import android.view.View;

import app.dialog.ItemViewHolder;

public final class EmptyViewHolder extends ItemViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(Object stickerState) {
    }
}
