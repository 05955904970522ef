/*
 * Seek bar listener that turns progress into audio settings for the editor, with mode selecting
 * volume, pitch or the default branch. Each branch reaches the fragment's view model through the
 * callback in the overlay's g and skips that part when g is null. Pitch and the default branch act
 * only while the overlay's a equals 110, and they update their labels through w(). Touch start and
 * stop do nothing in any mode.
 */
package app.editor.overlay;

import app.account.ui.RangeCoercions;
import app.binding.layouts.EditorScreenBinding;
import app.editor.EditorFragment;
import app.editor.EditorFragmentCompanion;
import app.editor.EditorViewModel;
import app.video2.VideoPlayer;
import camera.zoom.TrackUpdateCallback;

import android.os.Handler;
import android.widget.SeekBar;

import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;

public final class EditorSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * 0 is volume, 1 is pitch, and any other value takes the default branch of onProgressChanged.
     */
    public final int mode;
    public final EditorOverlayView overlay;
    public final EditorScreenBinding host;

    public EditorSeekBarListener(int i, EditorOverlayView view, EditorScreenBinding binding) {
        this.mode = i;
        this.overlay = view;
        this.host = binding;
    }

    private final void startTrackingVolume(SeekBar seekBar) {
    }

    private final void stopTrackingVolume(SeekBar seekBar) {
    }

    private final void startTrackingPitch(SeekBar seekBar) {
    }

    private final void stopTrackingPitch(SeekBar seekBar) {
    }

    private final void startTrackingSpeed(SeekBar seekBar) {
    }

    private final void stopTrackingSpeed(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean z) {
        switch (mode) {
            case 0:
                EditorOverlayView editorOverlayView = this.overlay;
                EditorScreenBinding binding = this.host;
                TrackUpdateCallback editorPresenter = editorOverlayView.g;
                if (editorPresenter != null) {
                    // Float division: progress 50 of max 100 gives 0.5, and a max of 0 gives
                    // Infinity or NaN instead of throwing.
                    float volume = (float) progress / binding.volumeSeekBar.getMax();
                    EditorFragment fragment = (EditorFragment) editorPresenter.fragment;
                    EditorFragmentCompanion companion = EditorFragment.Companion;
                    VideoPlayer player = fragment.getViewModel().player;
                    if (player != null) {
                        RangeCoercions.coerceInFloat(volume, 0.0F, 1.0F);
                        Handler handler = player.handler;
                        if (handler != null) {
                            // Message 45 carries the new volume to the player's handler
                            handler.sendMessage(handler.obtainMessage(45, Float.valueOf(volume)));
                        }
                    }
                }
                // The label shows the raw progress even when no callback or player is present.
                binding.volumeValueText.setText(String.valueOf(progress));
                return;
            case 1:
                EditorOverlayView editorOverlayView2 = this.overlay;
                EditorScreenBinding binding2 = this.host;
                // When a is not 110, nothing happens, not even the label update.
                if (editorOverlayView2.a == 110) {
                    TrackUpdateCallback editorPresenter2 = editorOverlayView2.g;
                    if (editorPresenter2 != null) {
                        EditorFragment fragment2 = (EditorFragment) editorPresenter2.fragment;
                        EditorFragmentCompanion companion2 = EditorFragment.Companion;
                        EditorViewModel viewModel = fragment2.getViewModel();
                        // Progress 150 gives pitch 1.5; it is stored in effectsManager even
                        // without a player, so the model keeps the value.
                        float pitch = progress / 100.0F;
                        VideoPlayer player2 = viewModel.player;
                        if (player2 != null) {
                            player2.setPitch(pitch);
                        }
                        viewModel.effectsManager.pitch = pitch;
                    }
                    editorOverlayView2.w(binding2.pitchLabelText, progress);
                }
                return;
            default:
                EditorOverlayView editorOverlayView3 = this.overlay;
                EditorScreenBinding binding3 = this.host;
                if (editorOverlayView3.a == 110) {
                    // Checks the speed seek bar's enabled state, not the seekBar argument; the
                    // label below updates either way.
                    if (binding3.speedSeekBar.isEnabled()) {
                        TrackUpdateCallback editorPresenter3 = editorOverlayView3.g;
                        if (editorPresenter3 != null) {
                            EditorFragment fragment3 = (EditorFragment) editorPresenter3.fragment;
                            EditorFragmentCompanion companion3 = EditorFragment.Companion;
                            // Progress 80 is passed as 0.8.
                            fragment3.getViewModel().setRecordedAudioVolume(progress / 100.0F);
                        }
                    }
                    editorOverlayView3.w(binding3.speedLabelText, progress);
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Every mode returns at once, and the default case also does nothing.
        switch (mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            default:
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            default:
        }
    }
}
