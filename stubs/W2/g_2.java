// The media3 AudioProcessor under its renamed name: a real androidx.media3 AudioProcessor.
package W2;

import androidx.media3.common.audio.AudioProcessor;

/** One step of the audio sink's processing chain. */
public interface g_2 extends AudioProcessor {
}
