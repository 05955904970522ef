package samplerate;

/** The sample rates chosen for capturing and for encoding. */
public final class SampleRateResult {
    public final int captureSampleRate;
    public final int encodeSampleRate;

    public SampleRateResult(int captureSampleRate, int encodeSampleRate) {
        this.captureSampleRate = captureSampleRate;
        this.encodeSampleRate = encodeSampleRate;
    }
}
