package media.encoder;

/** An effect on an export's audio track; the one the export adds plays the audio as it is. */
public final class AudioEffect {
}
