package t4;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter under the names its subclasses use: c gives the item count, l binds a
 * row, n creates a row.
 */
public abstract class RowAdapter extends RecyclerView.Adapter<k0_2> {

    public abstract int c();

    public abstract void l(k0_2 holder, int position);

    public abstract k0_2 n(ViewGroup parent, int viewType);

    @Override
    public final int getItemCount() {
        return c();
    }

    @Override
    public final void onBindViewHolder(k0_2 holder, int position) {
        l(holder, position);
    }

    @Override
    public final k0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return n(parent, viewType);
    }
}
