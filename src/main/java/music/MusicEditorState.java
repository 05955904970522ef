/*
 * An immutable snapshot of the music editor's screen. Every field is final, so a change means
 * building a new instance, usually through copy.
 */
package music;

/**
 * The music editor's screen state. copy takes the values passed; each set bit of mask (bit 1 for
 * the first field, bit 2 for the second ...) keeps state's value instead.
 */
public final class MusicEditorState {
    /** The waveform samples shown; null while they load. */
    public final Object samples;
    public final Object track;
    public final Object effect;
    public final Object title;
    public final Object artist;
    public final Object coverUri;
    public final Object sourceUri;
    public final boolean playing;
    public final float volume;
    public final boolean looped;
    public final boolean loading;

    /**
     * Stores each argument as given. No value, volume included, is checked or clamped.
     */
    public MusicEditorState(Object samples, Object track, Object effect, Object title, Object artist, Object coverUri,
            Object sourceUri, boolean playing, float volume, boolean looped, boolean loading) {
        this.samples = samples;
        this.track = track;
        this.effect = effect;
        this.title = title;
        this.artist = artist;
        this.coverUri = coverUri;
        this.sourceUri = sourceUri;
        this.playing = playing;
        this.volume = volume;
        this.looped = looped;
        this.loading = loading;
    }

    /**
     * For example, mask 3 (bits 1 and 2) keeps state's samples and track and takes the other nine
     * fields from the arguments. Mask 0 uses only the arguments, and 2047 duplicates state field
     * by field. Bits above 1024 are ignored. A field of state is read only when its bit is set, so
     * with mask 0 state may be null.
     */
    public static MusicEditorState copy(MusicEditorState state, Object samples, Object track, Object effect, Object title,
            Object artist, Object coverUri, Object sourceUri, boolean playing, float volume, boolean looped,
            boolean loading, int mask) {
        return new MusicEditorState(
                (mask & 1) != 0 ? state.samples : samples,
                (mask & 2) != 0 ? state.track : track,
                (mask & 4) != 0 ? state.effect : effect,
                (mask & 8) != 0 ? state.title : title,
                (mask & 16) != 0 ? state.artist : artist,
                (mask & 32) != 0 ? state.coverUri : coverUri,
                (mask & 64) != 0 ? state.sourceUri : sourceUri,
                (mask & 128) != 0 ? state.playing : playing,
                (mask & 256) != 0 ? state.volume : volume,
                (mask & 512) != 0 ? state.looped : looped,
                (mask & 1024) != 0 ? state.loading : loading);
    }
}
