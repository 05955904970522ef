/*
 * Flow collector for the template editor fragment, with kind choosing what it renders. Kind 0
 * takes a TemplateEditorUiState and writes it into the timeline binding: progress visibility, an
 * error snackbar, title and counter texts, the arrow visibility, the clip durations and the
 * cursor's total duration. Any other kind takes a position number and moves the playback cursor.
 * Both work on the binding current at emit time and return Unit directly.
 */
package template.editor;

import app.common.kotlin.Intrinsics;
import app.binding.layouts.TimelineBinding;
import animation.UiUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenriro.sdk.veui.ui.widget.CursorPlaybackView;
import com.fenriro.sdk.veui.ui.widget.TemplateClipsView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ListUtils;

import kotlin.Unit;

import collections.CollectionUtils;

import fragments.FragmentCompanion;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;

import flows.Collector;

public final class TemplateEditorStateCollector implements Collector {
    public final int kind;
    public final TemplateEditorFragment owner;

    public TemplateEditorStateCollector(TemplateEditorFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object it, Continuation cont) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final TemplateEditorFragment outer = this.owner;
        switch (kind) {
            case 0: {
                final TemplateEditorUiState state = (TemplateEditorUiState)it;
                final FragmentCompanion companion = TemplateEditorFragment.Companion;
                Intrinsics.checkNotNullParameter("handleState = " + state, "message");
                final TimelineBinding binding = outer.getBinding();
                // Visibility values 0 and 8 are View.VISIBLE and View.GONE.
                binding.progressBar.setVisibility((state.isLoading ? 0 : 8));
                // The snackbar is shown for every received state with hasError set, so receiving
                // such a state again shows it again.
                if (state.hasError) {
                    final ConstraintLayout controlsLayout = outer.getBinding().cvFooter;
                    final String string = outer.getString(2131952038);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    UiUtils.makeSnackbar(controlsLayout, string);
                }
                binding.tvTitle.setText((CharSequence)state.name);
                binding.tvNext.setText((CharSequence)state.countClipsText);
                binding.tvLabel.setText((CharSequence)state.durationText);
                binding.ivArrow.setVisibility(state.showPlay ? 0 : 8);
                final TemplateClipsView clipsView = binding.clipsView;
                final List durations = state.durations;
                Intrinsics.checkNotNullParameter(durations, "newDurations");
                final StringBuilder obj = new StringBuilder();
                obj.append("setDurations = ");
                obj.append(durations);
                Intrinsics.checkNotNullParameter(obj.toString(), "message");
                // The view's own durations list is handed to replaceAll together with the new
                // list, and invalidate makes the view draw them.
                ListUtils.replaceAll(clipsView.getDurations(), (Collection)durations);
                clipsView.invalidate();
                final CursorPlaybackView cursorView = binding.playBackView;
                // The cursor's duration is the sum of all clip durations, for example 1000 and
                // 2500 give 3500; a negative sum leaves it unchanged.
                final long sum = CollectionUtils.sum((Iterable)durations);
                if (sum >= 0L) {
                    cursorView.duration = sum;
                    cursorView.invalidate();
                }
                return unit;
            }
            default: {
                // The emitted value may be any Number; it is read as a long.
                final long duration = ((Number)it).longValue();
                final FragmentCompanion companion2 = TemplateEditorFragment.Companion;
                final CursorPlaybackView cursorView2 = outer.getBinding().playBackView;
                // A negative position is ignored and the cursor keeps its last position.
                if (duration < 0L) {
                    cursorView2.getClass();
                }
                else {
                    cursorView2.position = duration;
                    cursorView2.invalidate();
                }
                return unit;
            }
        }
    }
}
