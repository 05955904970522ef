package playback;

import media.AudioTrack;

/** Receives the track picked in the music browser; null when none was picked. */
public interface AudioTrackCallback {
    void onAudioTrackSelected(AudioTrack track);
}
