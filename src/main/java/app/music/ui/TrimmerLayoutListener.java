/*
 * A one-shot listener that, on the next layout of the view it is registered on, configures the
 * trimmer inside a MediaTrimmerContainerView. It sets the left handle minimum from startFraction,
 * applies trimRange and enables trimming.
 */
package app.music.ui;

import android.util.Range;
import android.view.View;

import com.fenriro.sdk.veui.ui.widget.music.MediaTrimmerContainerView;
import com.fenriro.sdk.veui.ui.widget.music.MediaTrimmerView;

public final class TrimmerLayoutListener implements View.OnLayoutChangeListener {
    public final MediaTrimmerContainerView container;
    public final float startFraction;
    public final Range trimRange;

    public TrimmerLayoutListener(MediaTrimmerContainerView trimmerContainer, float startFraction, Range range) {
        this.container = trimmerContainer;
        this.startFraction = startFraction;
        this.trimRange = range;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first makes this run once per registration.
        view.removeOnLayoutChangeListener(this);

        final MediaTrimmerContainerView trimmerContainer = this.container;
        
        MediaTrimmerView trimmerView = (MediaTrimmerView) trimmerContainer.getBinding().trimmerView;
        // Track width is used only after a completed layout; startFraction 0.1 on a 600-pixel
        // track gives a minimum of 60.
        if (trimmerView.isLaidOut() && !trimmerView.isLayoutRequested()) {
            // View is laid out, set leftHandleMin directly
            trimmerView.setLeftHandleMin(trimmerView.getTrackWidth() * startFraction);
        } else {
            // View not ready yet, add another listener to set it later
            View.OnLayoutChangeListener deferredLayoutListener = new DeferredLayoutListener(trimmerView, this.startFraction, 0);
            trimmerView.addOnLayoutChangeListener(deferredLayoutListener);
        }
        
        // Then set range on trimmerView
        MediaTrimmerView rangeTrimmerView = (MediaTrimmerView) trimmerContainer.getBinding().trimmerView;
        // The range is set and trimming enabled right away, even while the handle minimum still
        // waits on the deferred listener.
        rangeTrimmerView.setRange(this.trimRange);
        trimmerContainer.setTrimmingEnabled(true);
    }
}
