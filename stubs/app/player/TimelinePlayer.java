// Stand-in for a media player analytics internal (ExoPlayer media period queue tracking, not served) as the project code reads it.
// A player that has a timeline.
package app.player;

public interface TimelinePlayer {
    Object getCurrentTimeline();
}
