// Stand-in for a RecyclerView internal (ItemTouchHelper / DefaultItemAnimator fields are private in androidx) as the project code reads it.
// The touch helper's state: the list it is attached to and the items animating back.
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ItemAnimator {
    public RecyclerView recyclerView;
    public final ArrayList<ClippingState> recoverAnimations = new ArrayList<>();
}
