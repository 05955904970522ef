// media3's SeekMap under a renamed name: a real androidx.media3 SeekMap.
package extractor;

/** Where in a stream a time can be sought to. */
public interface CaptionsOutcome extends androidx.media3.extractor.SeekMap {
}
