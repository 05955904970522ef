package app.ui.tracking;

/** Gives the tracking of a list's items. */
public interface TrackingSource {
    TrackingHolder holder();
}
