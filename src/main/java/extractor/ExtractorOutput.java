package extractor;

/** Receives the tracks a reader finds: track gives the output of a track (id, type). */
public interface ExtractorOutput {
    TrackOutput track(int id, int type);
}
