/*
 * Item decoration that sets only left and right insets per item, so consecutive items get mirrored
 * horizontal spacing.
 */
package app.garnerex;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

/**
 * Applies alternating horizontal spacing. For example, with primary 16 and secondary 8, an even
 * adapter position gives left 16 and right 8, and an odd one gives left 8 and right 16.
 */
public final class GridSpacingDecoration extends ItemDecoration {
    public final int primarySpacing;
    public final int secondarySpacing;

    public GridSpacingDecoration(final int primarySpacing, final int secondarySpacing) {
        this.primarySpacing = primarySpacing;
        this.secondarySpacing = secondarySpacing;
    }

    @Override
    public final void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        Intrinsics.checkNotNullParameter((Object)rect, "outRect");
        Intrinsics.checkNotNullParameter((Object)view, "view");
        Intrinsics.checkNotNullParameter((Object)state, "state");
        // The base call zeroes the rect, so top and bottom stay 0 and only left and right are set
        // below.
        super.getItemOffsets(rect, view, recyclerView, state);
        // A view without an adapter position gives RecyclerView.NO_POSITION (-1); -1 % 2 is -1 in
        // Java, so such a view takes the odd-position spacing.
        if (recyclerView.getChildAdapterPosition(view) % 2 == 0) {
            rect.left = this.primarySpacing;
            rect.right = this.secondarySpacing;
            return;
        }
        rect.left = this.secondarySpacing;
        rect.right = this.primarySpacing;
    }
}
