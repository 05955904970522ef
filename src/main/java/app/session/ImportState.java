package app.session;

/**
 * The progress of a media import the video creation screen waits for: InProgress, Success or
 * Failure (observed by VideoCreationObserver).
 */
public abstract class ImportState {
}
