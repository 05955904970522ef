/*
 * Sets item offsets for a RecyclerView in one of three layouts, chosen by mode: alternating
 * two-column insets, a horizontal row with end insets, or even spacing around every item.
 */
package app.garnerex;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int mode;
    public final int spacing;

    /**
     * The one-argument form uses mode 2 and halves the given spacing.
     */
    public SpacingDecoration(int i) {
        this.mode = 2;
        this.spacing = i / 2;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        switch (this.mode) {
            case 0:
                Ul.l.f(rect, "outRect");
                Ul.l.f(view, "view");
                Ul.l.f(state, "state");
                super.getItemOffsets(rect, view, recyclerView, state);
                // Mode 0: even adapter positions get a left inset and odd ones a right inset; for
                // example, position 5 gives 5 % 2 = 1, so a right inset.
                int i = recyclerView.getChildAdapterPosition(view) % 2;
                int i2 = this.spacing;
                if (i == 0) {
                    rect.left = i2;
                } else {
                    rect.right = i2;
                }
                rect.top = recyclerView.getResources().getDimensionPixelSize(2131166186);
                rect.bottom = recyclerView.getResources().getDimensionPixelSize(2131166185);
                break;
            case 1:
                Ul.l.f(rect, "outRect");
                Ul.l.f(view, "view");
                Ul.l.f(state, "state");
                super.getItemOffsets(rect, view, recyclerView, state);
                int iL = recyclerView.getChildAdapterPosition(view);
                int iB = state.getItemCount() - 1;
                int i3 = this.spacing;
                // Mode 1: only the first item gets a left inset and only the last a right one; a
                // lone item is both, but the else-if gives it only the left inset.
                if (iL == 0) {
                    rect.left = i3;
                } else if (iL == iB) {
                    rect.right = i3;
                }
                rect.top = i3;
                break;
            default:
                Ul.l.f(rect, "outRect");
                Ul.l.f(view, "view");
                Ul.l.f(state, "state");
                int i4 = this.spacing;
                // Mode 2 pads the RecyclerView itself when its left padding differs and turns off
                // clipping to padding. With SpacingDecoration(24), spacing is 12, so edges get 12
                // + 12 = 24 and neighbours sit 12 + 12 = 24 apart.
                if (recyclerView.getPaddingLeft() != i4) {
                    recyclerView.setPadding(i4, i4, i4, i4);
                    recyclerView.setClipToPadding(false);
                }
                rect.top = i4;
                rect.bottom = i4;
                rect.left = i4;
                rect.right = i4;
                break;
        }
    }

    public SpacingDecoration(int i, int i2) {
        this.mode = i2;
        this.spacing = i;
    }
}
