package app.timeline;

/**
 * Target kinds passed with an item to TimelineZoomController.setPointer.
 */
public enum TimelinePointer {
    LEFT_POINTER,
    RIGHT_POINTER,
    EFFECT;

    TimelinePointer() {
    }
}
