package app.extractor;

/** The output of one track of an extractor: media3's TrackOutput under a renamed name. */
public interface TrackSink extends androidx.media3.extractor.TrackOutput {
}
