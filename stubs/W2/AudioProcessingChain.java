// The media3 DefaultAudioSink.AudioProcessorChain under its renamed name: Xi.AudioSinkBuilder hands it to a real
// androidx.media3 DefaultAudioSink.
package W2;

import androidx.media3.common.audio.AudioProcessor;

import app.playback.CaptionsOutcome;

/**
 * The sink's processing chain: m the processors in order, j the playback parameters it applies,
 * h whether silence skipping is on, b the media duration of a playout duration, g the output frames
 * skipped so far.
 */
public interface AudioProcessingChain {
    AudioProcessor[] m();

    CaptionsOutcome j(CaptionsOutcome playbackParameters);

    boolean h(boolean skipSilenceEnabled);

    long b(long playoutDuration);

    long g();
}
