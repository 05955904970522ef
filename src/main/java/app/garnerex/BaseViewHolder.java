package app.garnerex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Adds nothing to ViewHolder, so subclasses only pass their item view.
 */
public abstract class BaseViewHolder extends ViewHolder {
    public BaseViewHolder(final View view) {
        super(view);
    }
}
