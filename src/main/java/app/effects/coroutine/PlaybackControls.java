/*
 * The three playback actions that ControlClickListener calls from button clicks.
 */
package app.effects.coroutine;

public interface PlaybackControls {
    void cancel();

    void onPauseClick();

    void onPlayClick();
}
