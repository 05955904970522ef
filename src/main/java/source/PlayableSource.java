package source;

/** What a recording track is started against on the first encoded frame: the session's audio source. */
public interface PlayableSource {
}
