package app.captions;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/** Rows of CaptionsStyleAdapter are colour resource ids: two rows match when their ids are equal. */
public final class CaptionsStyleDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final CaptionsStyleDiffCallback INSTANCE = new CaptionsStyleDiffCallback();

    private CaptionsStyleDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
