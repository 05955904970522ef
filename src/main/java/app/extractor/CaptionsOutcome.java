package app.extractor;

/** The seek map an extractor output is given (media3's SeekMap, under a renamed name); the same as extractor.CaptionsOutcome. */
public interface CaptionsOutcome extends extractor.CaptionsOutcome {
}
