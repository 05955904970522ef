/*
 * A single Function1 class serves as five callbacks for the audio-adjust fragment, chosen by the
 * kind given to the constructor. Each branch casts its argument to the type its kind expects,
 * pushes that value into the fragment's binding or board view, and returns Unit. Kinds 0 and 1 go
 * through getBinding(). Kinds 2 to 4 read the nullable binding field and assert that it is
 * non-null, so they throw if they are called while no binding exists.
 */
package app.captions2;

import com.fenriro.sdk.veui.ui.widget.BoardView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2;

import app.binding.layouts.TextEditorBinding;
import app.captions.PlayerViewPortParams;
import app.editor.effects.Timeline;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EditorCallback implements Function1 {
    public final int kind;
    public final AdjustAudioFragment fragment;

    public EditorCallback(AdjustAudioFragment adjustAudioFragment, int i) {
        this.kind = i;
        this.fragment = adjustAudioFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The kind picks the branch. Any value other than 0 to 3 falls to the default, which
        // expects a Long playhead position.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        AdjustAudioFragment adjustAudioFragment = this.fragment;
        switch (i) {
            case 0:
                // Passes the effect's source duration and then the total video duration, in that
                // order, to the binding.
                AdjustedAudio adjustedAudio = (AdjustedAudio) obj;
                BottomSheetFactory bottomSheetFactory = AdjustAudioFragment.FACTORY;
                adjustAudioFragment.getBinding().g.d(adjustedAudio.effect.getSourceDurationMs(), adjustedAudio.totalVideoDuration);
                return unit;
            case 1:
                List list = (List) obj;
                BottomSheetFactory bottomSheetFactory2 = AdjustAudioFragment.FACTORY;
                // A null list throws here, reported under the parameter name "data", before
                // anything reaches the binding.
                Intrinsics.checkNotNullParameter(list, "data");
                adjustAudioFragment.getBinding().g.f(list);
                return unit;
            case 2:
                PlayerViewPortParams playerViewPortParams = (PlayerViewPortParams) obj;
                BottomSheetFactory bottomSheetFactory3 = AdjustAudioFragment.FACTORY;
                TextEditorBinding textEditorBinding = adjustAudioFragment.binding;
                // Throws if the binding has been cleared. Otherwise only the viewport part of the
                // params reaches the board view.
                Intrinsics.checkNotNull(textEditorBinding);
                ((BoardView) textEditorBinding.boardView).setViewPort(playerViewPortParams.viewPort);
                return unit;
            case 3:
                Timeline timeline = (Timeline) obj;
                BottomSheetFactory bottomSheetFactory4 = AdjustAudioFragment.FACTORY;
                // A null timeline is ignored and the board keeps its current effects. Otherwise
                // the timeline items are turned into a set and passed with a null second argument.
                if (timeline != null) {
                    TextEditorBinding textEditorBinding2 = adjustAudioFragment.binding;
                    Intrinsics.checkNotNull(textEditorBinding2);
                    BoardView boardView = (BoardView) textEditorBinding2.boardView;
                    Set effects = r7_2.a(timeline.items);
                    int defaultIndex = BoardView.DEFAULT_VALUE;
                    boardView.setEffects(effects, null);
                }
                return unit;
            default:
                // Unboxing throws if the argument is null or not a Long. The value is the playhead
                // position that the board view uses to decide which views are visible.
                long longValue = ((Long) obj).longValue();
                BottomSheetFactory bottomSheetFactory5 = AdjustAudioFragment.FACTORY;
                TextEditorBinding textEditorBinding3 = adjustAudioFragment.binding;
                Intrinsics.checkNotNull(textEditorBinding3);
                ((BoardView) textEditorBinding3.boardView).setViewsVisibilityByPlayhead(longValue);
                return unit;
        }
    }
}
