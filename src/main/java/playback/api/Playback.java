/*
 * Declares a releasable playback contract whose update returns a PlaybackState and whose prepare
 * takes a PlayableSource with a start position.
 */
package playback.api;

import app.media6.Releasable;

import model.PlaybackType;

import source.CaptionsSource;
import source.PlayableSource;

public interface Playback extends Releasable {
    PlaybackState update();
    void play();
    void seekTo(long position);
    void stop();
    void prepare(PlayableSource mediaSource, long position);
    CaptionsSource getTimeline();
    PlaybackType getType();
}
