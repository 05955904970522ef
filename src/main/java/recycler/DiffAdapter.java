package recycler;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter that diffs each new list against the shown one (as androidx ListAdapter does):
 * differ holds the list shown, notifier tells the observers about rows changed by hand.
 */
public abstract class DiffAdapter extends RecyclerView.Adapter<ItemHolder> {
    public final ListDiffer differ;
    public final ChangeNotifier notifier;

    public DiffAdapter(DiffUtil.ItemCallback diffCallback) {
        this.differ = new ListDiffer(this, diffCallback);
        this.notifier = new ChangeNotifier(this);
    }

    public void submitList(List list) {
        differ.submitList(list);
    }

    /** The name the music browser's handlers use for submitList. */
    public final void y(List list) {
        submitList(list);
    }

    public List getCurrentList() {
        return differ.currentList;
    }

    @Override
    public int getItemCount() {
        return differ.currentList.size();
    }

    public void onCurrentListChanged(List previousList, List currentList) {
    }
}
