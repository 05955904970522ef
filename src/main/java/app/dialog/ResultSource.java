package app.dialog;

/**
 * Host of a creation screen that takes its results (the video creation activity). A marker: the
 * screens cast it to the activity to call it.
 */
public interface ResultSource {
}
