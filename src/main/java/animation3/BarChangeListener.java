/*
 * Reacts to seek-bar moves in the camera overlay in one of two modes chosen by kind. Kind 0 turns
 * progress into a fraction of the intensity bar's maximum, starts a LutIntensityCoroutine on the
 * view model's scope and shows the raw progress in intensityValue. Any other kind scales progress
 * to a beauty intensity between 0 and 1.5, passes it to the view model and shows a formatted
 * label. Both modes reach the fragment through the overlay's effects listener and skip the model
 * update when it is null, but the label is still set.
 */
package animation3;

import android.content.Context;
import android.widget.SeekBar;

import androidx.lifecycle.e0_2;

import databinding.CameraOverlayBinding;

import app.bridge.DelegateAdapter;

import app.camera.ui.CameraFragment;
import app.camera.ui.CameraFragmentFactory;
import app.camera.ui.CameraViewModel;
import app.camera.ui.LutIntensityCoroutine;

import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;

import app.camera.config2.CacheHolder;

import coroutines.CoroutineUtils;

import app.media.decoder.DecoderCallback;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public final class BarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final CameraOverlayView overlay;
    /**
     * Its type depends on kind: a CameraOverlayBinding for 0 and a Context for any other value; a
     * mismatch fails with ClassCastException on the first progress change.
     */
    public final Object host;

    public BarChangeListener(CameraOverlayView cameraOverlayView, Object host, int kind) {
        this.kind = kind;
        this.overlay = cameraOverlayView;
        this.host = host;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.kind) {
            case 0:
                DelegateAdapter delegateAdapter = this.overlay.getEffectsListener();
                if (delegateAdapter != null) {
                    // Divides by intensitySeekBar's maximum rather than by the bar passed in, so
                    // progress 40 of max 100 gives 0.4; with float division a maximum of 0 yields
                    // Infinity, or NaN for progress 0, instead of throwing.
                    float max = (float) progress / ((CameraOverlayBinding) this.host).intensitySeekBar.getMax();
                    CameraFragment cameraFragment = (CameraFragment) delegateAdapter.delegate;
                    CameraViewModel viewModel = cameraFragment.getViewModel();
                    viewModel.getClass();
                    CoroutineScope scope = e0_2.m(viewModel);
                    DecoderCallback decoderCallback = CacheHolder.cache;
                    CoroutineUtils.launch(scope, (DefaultIoScheduler) CacheHolder.cache.dispatcher, null, new LutIntensityCoroutine(null, viewModel, max, 1), 2);
                }
                ((CameraOverlayBinding) this.host).intensityValue.setText(String.valueOf(progress));
                return;
            default:
                CameraOverlayView cameraOverlayView = this.overlay;
                // Progress 100 gives 1.5 and progress 50 gives 0.75.
                float intensity = ((((float) progress) * 1.5f) / ((float) 100));
                DelegateAdapter delegateAdapter2 = cameraOverlayView.getEffectsListener();
                if (delegateAdapter2 != null) {
                    CameraFragment cameraFragment2 = (CameraFragment) delegateAdapter2.delegate;
                    cameraFragment2.getViewModel().setBeautyIntensity(intensity);
                }
                cameraOverlayView.getViewHolder().timerSeekBarValue.setText(((Context) this.host).getString(2131952312, new Object[]{Integer.valueOf(progress)}));
                return;
        }
    }

    private final void onBarIdleA(SeekBar seekBar) {
    }

    private final void onBarIdleB(SeekBar seekBar) {
    }

    private final void onBarIdleC(SeekBar seekBar) {
    }

    private final void onBarIdleD(SeekBar seekBar) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Neither tracking callback changes anything, for either kind.
        int kind = this.kind;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int kind = this.kind;
    }
}
