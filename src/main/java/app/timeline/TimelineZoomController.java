/*
 * Contract through which a timeline effects container reaches its zoom, scroll, snapping, pointer
 * and track handling; ViewActionDispatcher kind 0 calls selectTrack on it when a track view is
 * tapped and the container holds one.
 */
package app.timeline;

import effects.timed.TimelineItem;

public interface TimelineZoomController {
    TimelineItem adjustForTrack(TimelineItem track);

    boolean canDropTrack(TimelineItem track);

    int getMaxZoom();

    int getMinZoom();

    int getMode();

    long getPlayhead();

    void setSnapping(boolean value);

    void setZoomLevel(int newZoom);

    void setZoomEnabled(boolean value, boolean locked);

    void setScrollEnabled(boolean value, boolean locked);

    void setPointer(TimelinePointer type, TimelineItem castedView);

    void selectTrack(TimelineItem track);

    void removeTrack(TimelineItem track);

    boolean isDragging();

    boolean isLocked();

    long getStart();

    long v();

    void y();
}
