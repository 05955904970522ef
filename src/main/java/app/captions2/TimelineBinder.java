/*
 * One callback class for the preview editor's timeline, with kind choosing the job. Kind 0 handles
 * play clicks, kind 1 sets the timeline zoom from an Integer, kind 2 writes playback text and the
 * seek-bar position, and any other kind swaps the play button icon. Every kind except 0 reads the
 * fragment's binding field directly and fails its not-null check if called after the view is
 * cleared. Each call returns Unit.
 */
package app.captions2;

import app.R;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;

import app.binding.layouts.TextEditorBinding;
import app.common.kotlin.Intrinsics;
import com.fenriro.sdk.veui.ui.widget.TimeLineEditorView;
import functions.Callback;
import kotlin.Unit;

public final class TimelineBinder implements Callback {
    public final EditorBaseFragment fragment;
    public final int kind;

    public TimelineBinder(EditorBaseFragment editorBaseFragment, int i) {
        this.fragment = editorBaseFragment;
        this.kind = i;
    }

    @Override // functions.Callback
    public final Object invoke(Object obj) {
        int intValue;
        switch (this.kind) {
            case 0:
                // Only checks that the clicked view is non-null; the view itself is not used.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.fragment.getViewModel().onPlayClicked();
                break;
            case 1:
                Integer integer = (Integer) obj;
                EditorBaseFragment editorBaseFragment = this.fragment;
                TextEditorBinding textEditorBinding = editorBaseFragment.binding;
                Intrinsics.checkNotNull(textEditorBinding);
                TimeLineEditorView timelineContainer = (TimeLineEditorView) textEditorBinding.timelineContainer;
                // A null zoom level fails here rather than reaching the timeline view.
                Intrinsics.checkNotNull(integer);
                timelineContainer.setZoomLevel(integer);
                break;
            case 2:
                PlaybackUiState playbackUiState = (PlaybackUiState) obj;
                EditorBaseFragment editorBaseFragment2 = this.fragment;
                TextEditorBinding textEditorBinding2 = editorBaseFragment2.binding;
                Intrinsics.checkNotNull(textEditorBinding2);
                // The playing label and the total duration label are set from the same state
                // object, so they always update together.
                textEditorBinding2.textView.setText(playbackUiState.playingValue);
                ((TextView) textEditorBinding2.textActions).setText(playbackUiState.totalDurationValue);
                TimeLineEditorView timeLineEditorView = (TimeLineEditorView) textEditorBinding2.timelineContainer;
                // The player position is stored on the view as an int and then multiplied by
                // pixels per unit; the product is truncated to get the seek progress. For example,
                // 2500 ms at 0.1 pixels per unit gives progress 250.
                int progress = (int) ((timeLineEditorView.positionMs = (int) playbackUiState.playerPositionMs) * timeLineEditorView.getPixelsPerUnit());
                ((AppCompatSeekBar) timeLineEditorView.getBinding().seekBar).setProgress(progress);
                break;
            default:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                EditorBaseFragment editorBaseFragment3 = this.fragment;
                editorBaseFragment3.getClass();
                // true means playback is running, so the button offers pause; false shows the play
                // drawable.
                if (booleanValue) {
                    intValue = R.drawable.timeline_pause;
                } else {
                    intValue = R.drawable.timeline_play;
                }
                TextEditorBinding textEditorBinding3 = editorBaseFragment3.binding;
                Intrinsics.checkNotNull(textEditorBinding3);
                ((AppCompatImageButton) textEditorBinding3.actionsButton).setImageResource(intValue);
                break;
        }
        return Unit.INSTANCE;
    }
}
