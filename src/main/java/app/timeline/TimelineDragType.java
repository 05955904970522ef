/*
 * Three kinds of timeline drag, passed to TimelineController.setDragType.
 */
package app.timeline;

public enum TimelineDragType {
    EFFECT_DRAG,
    VIDEO_DRAG,
    SCALE;

    TimelineDragType() {
    }
}
