package app.common.view;

/** An item of the music browser's lists: a track (Track) or a category (Category2). */
public abstract class BrowserItem {
}
