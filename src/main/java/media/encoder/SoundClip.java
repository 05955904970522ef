package media.encoder;

/**
 * One audio clip of a recording's sound. The default clip stands for the source's own audio, as
 * the trimmer uses it when no extra audio track is added.
 */
public final class SoundClip {

    public SoundClip() {
    }
}
