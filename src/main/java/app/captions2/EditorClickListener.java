/*
 * A single click listener class for two buttons of the audio-adjust fragment. Kind 0 resets the
 * editor, and any other kind discards the adjusted audio.
 */
package app.captions2;

import android.view.View;

public final class EditorClickListener implements View.OnClickListener {
    public final int kind;
    public final AdjustAudioFragment fragment;

    public EditorClickListener(AdjustAudioFragment adjustAudioFragment, int i) {
        this.kind = i;
        this.fragment = adjustAudioFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 has its own case, so any unexpected kind behaves as the discard button instead of
        // doing nothing.
        switch (this.kind) {
            case 0:
                AdjustAudioFragment adjustAudioFragment = this.fragment;
                BottomSheetFactory bottomSheetFactory = AdjustAudioFragment.FACTORY;
                adjustAudioFragment.resetEditor();
                return;
            default:
                AdjustAudioFragment adjustAudioFragment2 = this.fragment;
                BottomSheetFactory bottomSheetFactory2 = AdjustAudioFragment.FACTORY;
                adjustAudioFragment2.discardAdjustedAudio();
                return;
        }
    }
}
