package app.platform;

import java.util.ArrayList;
import java.util.List;

/** Told when a page's items change: the items now in view (the first of them is selected) and the whole list. */
public interface ItemsChangedListener {
    void onItemsChanged(ArrayList arrayList, List list);
}
