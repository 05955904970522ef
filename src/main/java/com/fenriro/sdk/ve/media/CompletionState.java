/*
 * The three outcomes a MediaController can report through getState: finished, failed or paused.
 */
package com.fenriro.sdk.ve.media;

public enum CompletionState {
    FINISHED,
    FAILED,
    PAUSED;

    CompletionState() {
    }
}
