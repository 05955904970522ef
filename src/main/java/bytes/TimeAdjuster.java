package bytes;

/** Adjusts stream timestamps to the playback timeline (handed to a section reader on init). */
public interface TimeAdjuster {
}
