/*
 * Gives every RecyclerView item half of each spacing value held by a ClipSelectionViewModel as its
 * offsets, so two neighbouring items together leave the full spacing between them.
 */
package app.effects.coroutine;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final ClipSelectionViewModel spacing;

    public SpacingItemDecoration(ClipSelectionViewModel clipSelectionViewModel) {
        this.spacing = clipSelectionViewModel;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(state, "state");
        ClipSelectionViewModel clipSelectionViewModel = this.spacing;
        // Integer division rounds down: a spacing of 15 gives 7 per side and 14 between
        // neighbours. The values are read on each layout pass, so later changes apply at the next
        // layout.
        rect.left = clipSelectionViewModel.left / 2;
        rect.top = clipSelectionViewModel.top / 2;
        rect.right = clipSelectionViewModel.right / 2;
        rect.bottom = clipSelectionViewModel.bottom / 2;
    }
}
