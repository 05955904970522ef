package audiosink;

import pcm.AudioProcessor;

/** The stage that skips silence when enabled; skippedFrames counts what it skipped. */
public final class SilenceProcessor implements AudioProcessor {
    public boolean enabled;
    public long skippedFrames;
}
