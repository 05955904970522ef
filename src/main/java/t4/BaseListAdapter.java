package t4;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.Collections;
import java.util.List;

/**
 * A list adapter (androidx ListAdapter) under the names its subclasses use: l binds a row, m binds
 * with payloads (by default a full bind), n creates a row, d gives a row's stable id, w is the item
 * at a position, u turns stable ids on, y and z hand in a new list; d.f is the list shown.
 */
public abstract class BaseListAdapter extends ListAdapter<Object, k0_2> {

    /** The list the adapter shows, as f. */
    public static final class Differ {
        public List<Object> f = Collections.emptyList();
    }

    public final Differ d = new Differ();

    public BaseListAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public abstract void l(k0_2 holder, int position);

    public void m(k0_2 holder, int position, List payloads) {
        l(holder, position);
    }

    public abstract k0_2 n(ViewGroup parent, int viewType);

    public long d(int position) {
        return -1;
    }

    public final Object w(int position) {
        return getItem(position);
    }

    public final void u(boolean hasStableIds) {
        setHasStableIds(hasStableIds);
    }

    public final void y(List list) {
        submitList(list);
    }

    public final void z(List list, Runnable commitCallback) {
        submitList(list, commitCallback);
    }

    @Override
    public void onCurrentListChanged(List<Object> previousList, List<Object> currentList) {
        d.f = currentList;
    }

    @Override
    public final void onBindViewHolder(k0_2 holder, int position) {
        l(holder, position);
    }

    @Override
    public final void onBindViewHolder(k0_2 holder, int position, List<Object> payloads) {
        m(holder, position, payloads);
    }

    @Override
    public final k0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return n(parent, viewType);
    }

    @Override
    public final long getItemId(int position) {
        return d(position);
    }
}
