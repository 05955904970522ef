package media.encoder;

import source.CaptionsSource;

/** The timeline a recording track's player plays along (a Playback's getTimeline). */
public interface Timeline extends CaptionsSource {
}
