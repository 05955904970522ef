package buffers;

import java.util.List;

import media.ScaleFactors;
import pcm.AudioProcessor;

/**
 * The audio processing chain and the timed data it serves: its processors, the playback speed
 * and silence skipping it applies, the durations and skipped frames that follow from them, and
 * the indexed event times and cues of a timed track.
 */
public interface BufferProcessor {
    AudioProcessor[] getRenderers();

    ScaleFactors applyPlaybackParams(ScaleFactors scaleFactors);

    boolean setFlag(boolean flag);

    long getBufferedDuration(long playoutDuration);

    long getSkippedFrameCount();

    int findIndex(long timeUs);

    long getValueAt(int index);

    int size();

    List getCues(long timeUs);
}
