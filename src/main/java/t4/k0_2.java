package t4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list item's view holder. a is its item view; c() is the item's position in its adapter (-1
 * while it has none). The fields c and g are the positions as the adapter last noted them (-1
 * for none).
 */
public abstract class k0_2 extends RecyclerView.ViewHolder {
    public final View a;
    public int c = -1;
    public int g = -1;

    public k0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    public final int c() {
        return getBindingAdapterPosition();
    }
}
