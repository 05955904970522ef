package scrolling;

import app.captions3.TimelineEditorFragment;
import app.effects.coroutine.PlaybackControls;

/**
 * The playback buttons of the timeline editor (kind 20): the first closes the editor as the back
 * button does, the second pauses and the third plays or pauses.
 */
public final class ScrollCallback implements PlaybackControls {
    public final TimelineEditorFragment fragment;
    public final int kind;

    public ScrollCallback(TimelineEditorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void cancel() {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onPauseClick() {
        fragment.getViewModel().setPlayState(false, false);
    }

    @Override
    public void onPlayClick() {
        fragment.getViewModel().togglePlayState();
    }
}
