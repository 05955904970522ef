package t4;

import androidx.recyclerview.widget.DiffUtil;

/**
 * A DiffUtil item callback under the names its subclasses use: b compares identity
 * (areItemsTheSame), a compares contents (areContentsTheSame), f gives the change payload.
 */
public abstract class BaseItemCallback extends DiffUtil.ItemCallback<Object> {

    public abstract boolean a(Object oldItem, Object newItem);

    public abstract boolean b(Object oldItem, Object newItem);

    public Object f(Object oldItem, Object newItem) {
        return null;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return a(oldItem, newItem);
    }

    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        return f(oldItem, newItem);
    }
}
