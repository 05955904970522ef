package app.media;

/**
 * What is known of a picked medium's file (the trimmer keeps the one it is working on); the callers
 * read nothing of it yet.
 */
public final class MediaInfo {
}
