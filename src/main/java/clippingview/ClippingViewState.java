package clippingview;

import android.widget.TextView;

import app.R;

/**
 * View state of the AI clipping screen: its binding, the holder of the running loading animation
 * (handler), the listener that panel animations report to (dispatcher), the retry action shown on
 * a failed theme apply, and the start of the current processing time (-1 while none is timed).
 */
public final class ClippingViewState {
    public Object binding;
    public Object handler;
    public Object dispatcher;
    public Object retryAction;
    public long startTime = -1L;
    public boolean loadingVisible;
    public boolean animating;
    public boolean surfaceShown = true;

    public final void setLoadingVisible(boolean visible) {
        this.loadingVisible = visible;
    }

    public final void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public final void setSurfaceShown(boolean shown) {
        this.surfaceShown = shown;
    }

    /** Shows a volume as a percentage, for example 80 as "80%". */
    public static void setProgressText(TextView view, int progress) {
        view.setText(view.getContext().getString(R.string.video_editor_audio_edit_track_controls_percent_title, progress));
    }
}
