package app.extractor;

/**
 * Where an extractor puts what it reads (media3's ExtractorOutput, under a renamed name): y gives
 * the output of a track (id, type), r ends the tracks and D takes the seek map.
 */
public interface ExtractorOutput {
    TrackSink y(int id, int type);

    void r();

    void D(CaptionsOutcome seekMap);
}
