package com.fenriro.sdk.ve.media;

/**
 * How a decoder's run ended, under its short name (the same states as CompletionState): finished
 * at the end of the stream, failed, or paused before the end.
 */
public enum DecodeOutcome {
    FINISHED,
    FAILED,
    PAUSED
}
