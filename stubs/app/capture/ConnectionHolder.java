// Stand-in for a media player analytics internal (ExoPlayer media period queue tracking, not served) as the project code reads it.
// The media period queue as analytics follows it: the queue, the playing, reading and current
// periods, the period being looked at and the timeline last seen.
package app.capture;

import android.media.MediaPlayer;

import app.collect.CryptoKey;
import app.media.ClientDescriptor;
import app.playerevents.SessionError;

public class ConnectionHolder {
    public Object queue;
    public SessionError playing;
    public SessionError reading;
    public SessionError current;
    public Object period;
    public Object timeline;

    /** The current period: the playing one (the stand-in player reports no position of its own). */
    public static SessionError resolveCurrent(MediaPlayer player, CryptoKey queue, SessionError playing, ClientDescriptor period) {
        return playing;
    }

    public void update(Object timeline) {
        this.timeline = timeline;
    }
}
