package audiosink;

import android.media.AudioTrack;

import app.integration.MediaPipelineHolder;

/** The stream callback of an offloaded audio track: a drained stream is told to the holder's source (its tertiary). */
public final class PlaybackHandler extends AudioTrack.StreamEventCallback {
    public final MediaPipelineHolder holder;

    public PlaybackHandler(MediaPipelineHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDataRequest(AudioTrack track, int sizeInFrames) {
        ((PlaybackSource) holder.tertiary).onDataDrained();
    }
}
