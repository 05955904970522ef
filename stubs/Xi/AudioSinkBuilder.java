// The media3 DefaultAudioSink.Builder under its renamed name: builds a real androidx.media3 DefaultAudioSink.
package Xi;

import android.content.Context;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.AudioProcessorChain;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

import app.playback.CaptionsOutcome;

/** Builds the audio sink of a context; d, when set, is the processing chain the sink uses. */
public final class AudioSinkBuilder {
    public final Context context;
    public W2.AudioProcessingChain d;

    public AudioSinkBuilder(Context context) {
        this.context = context;
    }

    /** build. */
    public e3.AudioSinkHolder e() {
        DefaultAudioSink.Builder builder = new DefaultAudioSink.Builder(context);
        final W2.AudioProcessingChain chain = d;
        // Only the processor chain is set here. When d is null, media3's builder keeps its own
        // default chain; otherwise each AudioProcessorChain call is passed to d.
        if (chain != null) {
            builder.setAudioProcessorChain(new AudioProcessorChain() {
                @Override
                public AudioProcessor[] getAudioProcessors() {
                    return chain.m();
                }

                @Override
                public PlaybackParameters applyPlaybackParameters(PlaybackParameters playbackParameters) {
                    return chain.j(new CaptionsOutcome(playbackParameters)).parameters;
                }

                @Override
                public boolean applySkipSilenceEnabled(boolean skipSilenceEnabled) {
                    return chain.h(skipSilenceEnabled);
                }

                @Override
                public long getMediaDuration(long playoutDuration) {
                    return chain.b(playoutDuration);
                }

                @Override
                public long getSkippedOutputFrameCount() {
                    return chain.g();
                }
            });
        }
        return new e3.AudioSinkHolder(builder.build());
    }
}
