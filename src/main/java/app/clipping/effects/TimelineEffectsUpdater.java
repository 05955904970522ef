/*
 * Pushes editor state into the timeline views and the effects button adapter, with the branch
 * chosen by a fixed integer code. Code 0 takes the full effect list. It refreshes the timeline
 * container with only the blur effects, gives the board view every effect, and toggles the
 * adapter's showAllEffects flag. The other code takes the selected overlay, which may be null. It
 * stores the overlay on the container and rebuilds the adapter's buttons so that
 * selection-dependent ones are enabled only while something is selected. Both branches finish with
 * applyFilter on the adapter.
 */
package app.clipping.effects;

import kotlin.Lazy;
import kotlin.Unit;

import collections.CollectionUtils;
import collections.CollectionUtils;


import Tl.Callback;

import app.binding.layouts.EditorLayoutBinding;
import app.common.kotlin.Intrinsics;
import app.editor.effects.TimelineActionButton;
import app.effects.coroutine.EffectsAdapter;

import com.fenriro.sdk.veui.ui.widget.BoardView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineEffectsContainerView;

import effects.BlurEffect;
import effects.OverlayEffect2;

import te.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class TimelineEffectsUpdater implements Callback {
    public final int opcode;

    public final EditorLayoutBinding binding;

    public final TimelineEditorFragment editor;

    public TimelineEffectsUpdater(EditorLayoutBinding editorLayoutBinding, TimelineEditorFragment timelineEditorFragment, int i) {
        this.opcode = i;
        this.binding = editorLayoutBinding;
        this.editor = timelineEditorFragment;
    }

    @Override
    public final Object onEvent(Object obj) {
        int i = this.opcode;
        Unit unit = Unit.INSTANCE;
        boolean hasSelection = true;
        TimelineEditorFragment timelineEditorFragment = this.editor;
        EditorLayoutBinding editorLayoutBinding = this.binding;
        switch (i) {
            case 0:
                List list = (List) obj;
                Logger logger = TimelineEditorFragment.LOG;
                Intrinsics.checkNotNullParameter(list, "effectList");
                Iterable iterable = list;
                // Only BlurEffect instances go to the timeline container; the board view below
                // still gets the whole list.
                ArrayList arrayList = new ArrayList();
                for (Object item : iterable) {
                    if (item instanceof BlurEffect) {
                        arrayList.add(item);
                    }
                }
                TimelineContainerView timeline = editorLayoutBinding.timeline;
                int zoomLevel = timelineEditorFragment.getViewModel().getMaxTimelineIndex();
                TimelineEffectsContainerView timelineEffectsContainerView = timeline.v0.i;
                int previousZoom = timelineEffectsContainerView.g;
                // The old value is read before it is overwritten, so the check below can detect a
                // change.
                timelineEffectsContainerView.g = zoomLevel;
                // Relayout only when the zoom level actually changed.
                if (previousZoom != zoomLevel) {
                    timelineEffectsContainerView.j = timelineEffectsContainerView.d(zoomLevel);
                    timelineEffectsContainerView.requestLayout();
                }
                TimelineEffectsContainerView effectsContainerView = editorLayoutBinding.timeline.v0.i;
                int containerDefaults = TimelineEffectsContainerView.x0;
                effectsContainerView.L = arrayList;
                Runnable updateTask = effectsContainerView.o0;
                // Removing the runnable before posting it keeps at most one copy in the view's
                // message queue, even when updates arrive in quick succession.
                effectsContainerView.removeCallbacks(updateTask);
                effectsContainerView.post(updateTask);
                BoardView boardView = editorLayoutBinding.boardView;
                // The board view receives every effect as a set, so duplicate entries collapse to
                // one.
                Set effectSet = CollectionUtils.toSet(iterable);
                boardView.setEffects(effectSet, null);
                EffectsAdapter effectsAdapter = (EffectsAdapter) ((Lazy) timelineEditorFragment.effectsAdapter).getValue();
                // The flag is true exactly when at least one blur effect exists. For example, a
                // list holding only non-blur effects sets it to false before applyFilter runs.
                effectsAdapter.showAllEffects = !arrayList.isEmpty();
                effectsAdapter.applyFilter();
                return unit;
            default:
                OverlayEffect2 selectedOverlay = (OverlayEffect2) obj;
                Logger logger2 = TimelineEditorFragment.LOG;
                TimelineEffectsContainerView timelineEffectsContainerView2 = editorLayoutBinding.timeline.v0.i;
                timelineEffectsContainerView2.M = selectedOverlay;
                Runnable updateTask2 = timelineEffectsContainerView2.o0;
                timelineEffectsContainerView2.removeCallbacks(updateTask2);
                timelineEffectsContainerView2.post(updateTask2);
                EffectsAdapter effectsAdapter2 = (EffectsAdapter) ((Lazy) timelineEditorFragment.effectsAdapter).getValue();
                // hasSelection starts as true and turns false only for a null overlay.
                if (selectedOverlay == null) {
                    hasSelection = false;
                }
                Iterable buttons = (Iterable) effectsAdapter2.source;
                ArrayList updatedButtons = new ArrayList(CollectionUtils.computeCapacity(buttons, 10));
                for (TimelineActionButton button : (Iterable<TimelineActionButton>) buttons) {
                    // Only buttons of category 2 depend on whether an overlay is selected.
                    updatedButtons.add(TimelineActionButton.withEnabled(button, button.action.category == 2 ? hasSelection : button.isEnabled));
                }
                // A new list of copies made with withEnabled replaces source before applyFilter.
                // For example, with no overlay selected, a category-2 button becomes disabled,
                // while a button of any other category keeps its own isEnabled.
                effectsAdapter2.source = updatedButtons;
                effectsAdapter2.applyFilter();
                return unit;
        }
    }
}
