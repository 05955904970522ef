package app.content;

/**
 * What the music browser shows: categories, tracks, or nothing.
 */
public abstract class ContentData {
}
