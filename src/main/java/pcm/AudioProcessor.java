package pcm;

/** One stage of the audio processing chain. */
public interface AudioProcessor {
}
