/*
 * Three recording states: none, pending, and in progress.
 */
package app.camera5;

public enum RecordingState {
    NO_RECORDING,
    RECORD_PENDING,
    RECORD_IN_PROGRESS;

}
