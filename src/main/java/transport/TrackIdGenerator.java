package transport;

/** Hands out the track ids of a transport stream's elementary streams (handed to a section reader on init). */
public interface TrackIdGenerator {
}
