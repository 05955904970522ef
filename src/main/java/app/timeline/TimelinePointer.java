/*
 * Three timeline pointer kinds, passed to TimelineZoomController.setPointer.
 */
package app.timeline;

public enum TimelinePointer {
    LEFT,
    RIGHT,
    EFFECT;

    TimelinePointer() {
    }
}
