package recycler;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Collections;
import java.util.List;

/**
 * Diffs each submitted list against the shown one off the main thread (androidx AsyncListDiffer)
 * and keeps the list now shown in currentList; each applied list is reported to the adapter.
 */
public final class ListDiffer extends AsyncListDiffer<Object> {
    public List currentList = Collections.emptyList();

    public ListDiffer(DiffAdapter adapter, DiffUtil.ItemCallback diffCallback) {
        super(adapter, diffCallback);
        addListListener((previousList, currentList) -> {
            this.currentList = currentList;
            adapter.onCurrentListChanged(previousList, currentList);
        });
    }
}
