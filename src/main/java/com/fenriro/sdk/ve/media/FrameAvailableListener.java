package com.fenriro.sdk.ve.media;

/** ProcessResult's companion: maps a native result code to its ProcessResult. */
public final class FrameAvailableListener {
    /** Codes follow the declaration order: 0 SUCCESS, 1 RETRY_LATER, 2 FAILED, 3 FINISHED. */
    public ProcessResult from(int code) {
        return ProcessResult.values()[code];
    }
}
