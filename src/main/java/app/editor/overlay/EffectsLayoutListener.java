/*
 * Applies a set of overlay effects to a BoardView the next time the view lays out. On that layout
 * it stores the effects on the board, adds a view for each effect by type, and sorts the board's
 * children to give effect views ascending z. Then, if a target id was given, it passes the id to
 * the board's q. An effect of an unhandled type ends the pass with IllegalResultException.
 */
package app.editor.overlay;

import android.view.View;

import app.common.collections.BoardViewFilter;
import app.common.collections.CollectionSorter;
import collections.CollectionUtils;
import app.common.collections.ViewChildIterator;
import app.common.collections.ViewOrderComparator;
import app.common.errors.IllegalResultException;
import com.fenriro.sdk.veui.ui.widget.BoardView;
import effects.BlurEffect;
import effects.CaptionEffect;
import effects.DrawEffect;
import effects.InteractionEffect;
import effects.LowerThirdEffect;
import effects.OverlayEffect2;
import effects.StickerEffect;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Set;

public final class EffectsLayoutListener implements View.OnLayoutChangeListener {
    public final BoardView boardView;
    public final Set effects;
    public final Long targetId;

    public EffectsLayoutListener(Set effects, BoardView boardView, Long targetId) {
        this.effects = effects;
        this.boardView = boardView;
        this.targetId = targetId;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first so the listener fires only once, even if the work below triggers another
        // layout.
        view.removeOnLayoutChangeListener(this);
        Set effects = this.effects;
        Intrinsics.checkNotNullParameter("set effects count = " + effects.size(), "message");
        Iterable iterable = effects;
        Set set = CollectionUtils.toSet(iterable);
        BoardView boardView = this.boardView;
        boardView.d = set;
        // When c is null only d is updated, and nothing below runs.
        if (boardView.c != null) {
            BoardView.d(boardView, new BoardViewFilter(boardView, 6), effects);
            for (OverlayEffect2 effect : (Iterable<OverlayEffect2>) iterable) {
                // Captions, drawings and lower thirds share BoardView.f, while stickers,
                // interactions and blurs each have their own call.
                if (!(effect instanceof CaptionEffect) && !(effect instanceof DrawEffect) && !(effect instanceof LowerThirdEffect)) {
                    if (effect instanceof StickerEffect) {
                        BoardView.h(boardView, (StickerEffect) effect);
                        continue;
                    }
                    if (effect instanceof InteractionEffect) {
                        BoardView.g(boardView, (InteractionEffect) effect);
                        continue;
                    }
                    if (!(effect instanceof BlurEffect)) {
                        // Any other effect subclass stops the loop here, after the earlier effects
                        // have already been added.
                        throw new IllegalResultException(0);
                    }
                    BoardView.e(boardView, (BlurEffect) effect);
                    continue;
                }
                BoardView.f(boardView, effect);
            }

            ViewOrderComparator comparator = new ViewOrderComparator(boardView, 2);
            ArrayList list = new ArrayList<>();
            ViewChildIterator children = new ViewChildIterator(boardView, 9);
            while (children.hasNext()) {
                list.add(children.next());
            }
            CollectionSorter.sort(comparator, list);

            // Effect views are stacked in sorted order.
            float z = 0.0F;
            for (View child : (ArrayList<View>) list) {
                if (BoardView.o(child) != null) {
                    child.setZ(z);
                    z = 1.0F + z;
                }
            }

            Long targetId = this.targetId;
            if (targetId != null) {
                boardView.q(targetId.longValue());
            }
        }
    }


}
