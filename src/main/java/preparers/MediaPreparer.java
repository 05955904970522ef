package preparers;

import extractor.ExtractorOutput;

import mediautil.PlaybackClock;
import state.PrepareParams;

/** Gets ready to read a stream: its clock, the output its tracks go to and the track to make. */
public interface MediaPreparer {
    void prepare(PlaybackClock clock, ExtractorOutput output, PrepareParams params);
}
