package audiosink;

import android.media.AudioRouting;

import app.integration.MediaPipelineHolder;

/** Tells the holder's routing tracker (its secondary) where its audio track is routed now. */
public final class RoutingListener implements AudioRouting.OnRoutingChangedListener {
    public final MediaPipelineHolder holder;

    public RoutingListener(MediaPipelineHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onRoutingChanged(AudioRouting router) {
        ((RoutingTracker) holder.secondary).onRoutingChanged(router.getRoutedDevice());
    }
}
