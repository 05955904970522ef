/*
 * Pushes view model changes into the timeline widgets of the editor layout binding and into the
 * fragment's effects adapter. Kind 0 receives the full effect list, resizes the effects container
 * for the view model's maximum timeline index when needed, stores the list on the container and
 * sets whether the adapter shows all effects. Any other kind receives the selected effect, stores
 * it on the container and rebuilds the options offered for it. After storing its value, each kind
 * removes and re-posts the container's o0 task.
 */
package app.captions3;

import app.effects.coroutine.EffectsAdapter;

import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineEffectsContainerView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d5_2;

import app.binding.layouts.EditorLayoutBinding;

import editor.ObjectEditorOptionBase;
import editor.ObjectEditorOptionFour;
import editor.ObjectEditorOptionSix;
import editor.ObjectEditorOptionThree;

import effects.CaptionEffect;
import effects.OverlayEffect2;
import effects.StickerEffect;

import items.DiffCallback;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.editor.overlay.TaskRunner;

import java.util.ArrayList;
import java.util.List;

public final class TimelineEffectsUpdater implements Tl.k_2 {
    public final int kind;
    public final EditorLayoutBinding timelineState;
    public final TimelineEditorFragment fragment;

    public TimelineEffectsUpdater(EditorLayoutBinding editorLayoutBinding, TimelineEditorFragment timelineEditorFragment, int i) {
        this.kind = i;
        this.timelineState = editorLayoutBinding;
        this.fragment = timelineEditorFragment;
    }

    @Override
    public final Object a(Object obj) {
        int caseIndex = this.kind;
        Unit unit = Unit.INSTANCE;
        EditorLayoutBinding binding = this.timelineState;
        TimelineEditorFragment editor = this.fragment;
        // Fl.w_2.a is the starting option list. It is kept when the selection is neither a caption
        // nor a sticker, which includes a null selection.
        List list = Fl.w_2.a;
        switch (caseIndex) {
            case 0:
                List<OverlayEffect2> list2 = (List) obj;
                DiffCallback diffCallback = TimelineEditorFragment.Companion;
                // A null effect list throws here, before anything is changed.
                Intrinsics.checkNotNullParameter(list2, "effectList");
                TimelineContainerView timelineContainerView = binding.timeline;
                int i = editor.getViewModel().getMaxTimelineIndex();
                TimelineEffectsContainerView timelineEffectsContainerView = timelineContainerView.v0.i;
                // The container's fields and layout are touched only when the index differs from
                // the stored one, so an unchanged index causes no layout request.
                if (timelineEffectsContainerView.g != i) {
                    timelineEffectsContainerView.g = i;
                    timelineEffectsContainerView.j = timelineEffectsContainerView.d(i);
                    timelineEffectsContainerView.requestLayout();
                }
                TimelineEffectsContainerView ui = binding.timeline.v0.i;
                int containerConstant = TimelineEffectsContainerView.x0;
                ui.L = list2;
                TaskRunner taskRunner = ui.o0;
                // Removing before posting leaves at most one pending run of the task however many
                // updates arrive first. The other kind uses the same task, so a list update and a
                // selection update that arrive together share one pending run.
                ui.removeCallbacks(taskRunner);
                ui.post(taskRunner);
                EffectsAdapter adapter = editor.getEffectsAdapter();
                // showAllEffects is true exactly when the list has entries, and applyFilter is
                // called after the flag is set.
                adapter.showAllEffects = !list2.isEmpty();
                adapter.applyFilter();
                break;
            default:
                OverlayEffect2 overlayEffect2 = (OverlayEffect2) obj;
                DiffCallback diffCallback2 = TimelineEditorFragment.Companion;
                TimelineEffectsContainerView ui2 = binding.timeline.v0.i;
                // The selected effect may be null; it is stored as is, and the adapter then gets
                // the starting option list.
                ui2.M = overlayEffect2;
                TaskRunner taskRunner2 = ui2.o0;
                ui2.removeCallbacks(taskRunner2);
                ui2.post(taskRunner2);
                EffectsAdapter adapter2 = editor.getEffectsAdapter();
                if (overlayEffect2 instanceof CaptionEffect) {
                    // A caption gets Four and Three. Six is added only when the caption does not
                    // pass d5_2.c and text styles are supported. A sticker gets only Three.
                    list = Fl.p_2.m(new ObjectEditorOptionBase[]{new ObjectEditorOptionFour(), new ObjectEditorOptionThree()});
                    if (!d5_2.c(overlayEffect2) && editor.getViewModel().getSettings().supportsTextStyles) {
                        ((ArrayList) list).add(new ObjectEditorOptionSix());
                    }
                } else if (overlayEffect2 instanceof StickerEffect) {
                    list = Fl.p_2.j(new ObjectEditorOptionThree());
                }
                // The adapter always receives a list, ordered Four, Three, then Six when it was
                // added.
                adapter2.updateSelection(list);
                break;
        }
        return unit;
    }
}
