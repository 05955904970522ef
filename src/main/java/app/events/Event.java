package app.events;

/** An event a screen sends to its event dispatcher. */
public interface Event {
}
