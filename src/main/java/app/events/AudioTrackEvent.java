package app.events;

/** An analytics event sent without parameters. */
public interface AudioTrackEvent {
}
