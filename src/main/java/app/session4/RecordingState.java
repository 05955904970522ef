/*
 * Status values held by SegmentState, which starts each new segment at WAITING_FOR_DATA.
 */
package app.session4;

public enum RecordingState {
    WAITING_FOR_DATA,
    WAITING_FOR_VIDEO,
    READY,
    SCHEDULED,
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
