// The media3 SonicAudioProcessor under its renamed name: hands on to a real androidx.media3 SonicAudioProcessor.
package W2;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.SonicAudioProcessor;

import java.nio.ByteBuffer;

/** Resamples the audio to the output rate b (in Hz; SAMPLE_RATE_NO_CHANGE keeps the input's). */
public final class ResamplingAudioProcessor implements AudioProcessor {
    private final SonicAudioProcessor processor = new SonicAudioProcessor();
    public int b = SonicAudioProcessor.SAMPLE_RATE_NO_CHANGE;

    @Override
    public AudioFormat configure(AudioFormat inputAudioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        processor.setOutputSampleRateHz(b);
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
