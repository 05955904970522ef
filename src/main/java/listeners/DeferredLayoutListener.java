package listeners;

import android.view.View;

import app.editor.overlay.OverlayView;

import com.fenriro.sdk.veui.ui.widget.music.SoundWaveView;

/**
 * Runs a view's layout-dependent update on the next layout change, once, then removes itself.
 * Mode 3 positions an OverlayView; mode 4 draws a SoundWaveView.
 */
public final class DeferredLayoutListener implements View.OnLayoutChangeListener {
    public final View target;
    public final int mode;

    public DeferredLayoutListener(View target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        if (mode == 3) {
            OverlayView.updatePosition((OverlayView) target);
        } else {
            SoundWaveView.Companion.updateWaveform((SoundWaveView) target);
        }
    }
}
