package app.pip.player;

import android.content.Context;

import app.playback.CaptionsOutcome;

import androidx.media3.common.audio.AudioProcessor;
import W2.AudioProcessingChain;
import W2.ResamplingAudioProcessor;

import Xi.AudioSinkBuilder;

import c3.AudioSinkRenderersFactory;

import e3.TeeAudioProcessorWrapper;
import e3.AudioSinkHolder;

import payload.MediaPayload;

/**
 * Renderers factory that also implements AudioProcessingChain. audioSink is built once per instance and is shared
 * by every array that m returns.
 */
public final class PipRenderersFactory extends AudioSinkRenderersFactory implements AudioProcessingChain {

    public final TeeAudioProcessorWrapper audioSink;

    public PipRenderersFactory(Context context, MediaPayload sinkFactory) {
        super(context);
        audioSink = new TeeAudioProcessorWrapper(sinkFactory);
    }

    @Override
    public final AudioSinkHolder a(Context context) {
        AudioSinkBuilder builder = new AudioSinkBuilder(context);
        // Registers this instance on the builder before e() builds the result.
        builder.d = this;
        return builder.e();
    }

    /**
     * h, j and b hand their argument back unchanged, and g always returns 0.
     */
    @Override
    public final boolean h(boolean enabled) {
        return enabled;
    }

    @Override
    public final CaptionsOutcome j(CaptionsOutcome playbackParameters) {
        return playbackParameters;
    }

    @Override
    public final long g() {
        return 0;
    }

    @Override
    public final long b(long currentPositionUs) {
        return currentPositionUs;
    }

    @Override
    public final AudioProcessor[] m() {
        // A new ResamplingAudioProcessor is made on each call, while audioSink is the same object every time and always
        // comes last.
        ResamplingAudioProcessor resamplingProcessor = new ResamplingAudioProcessor();
        resamplingProcessor.b = 48000;
        return new AudioProcessor[]{
                resamplingProcessor, audioSink
        };
    }
}
