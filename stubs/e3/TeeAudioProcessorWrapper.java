// The media3 TeeAudioProcessor under its renamed name: hands on to a real androidx.media3 TeeAudioProcessor.
package e3;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.exoplayer.audio.TeeAudioProcessor;

import java.nio.ByteBuffer;

/** Passes the audio through unchanged and hands a copy of every buffer to the sink. */
public final class TeeAudioProcessorWrapper implements AudioProcessor {
    private final TeeAudioProcessor processor;

    public TeeAudioProcessorWrapper(TeeAudioProcessor.AudioBufferSink sink) {
        processor = new TeeAudioProcessor(sink);
    }

    @Override
    public AudioFormat configure(AudioFormat inputAudioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        return processor.configure(inputAudioFormat);
    }

    @Override
    public boolean isActive() {
        return processor.isActive();
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        processor.queueInput(inputBuffer);
    }

    @Override
    public void queueEndOfStream() {
        processor.queueEndOfStream();
    }

    @Override
    public ByteBuffer getOutput() {
        return processor.getOutput();
    }

    @Override
    public boolean isEnded() {
        return processor.isEnded();
    }

    @Override
    public void flush() {
        processor.flush();
    }

    @Override
    public void reset() {
        processor.reset();
    }
}
