package app.garnerex;

import android.view.View;

import recycler.ViewHolder;

/**
 * Adds nothing to ViewHolder, so subclasses only pass their item view.
 */
public abstract class BaseViewHolder extends ViewHolder {
    public BaseViewHolder(final View view) {
        super(view);
    }
}
