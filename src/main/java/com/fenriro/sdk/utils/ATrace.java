package com.fenriro.sdk.utils;

import android.os.Trace;

/**
 * A systrace section for try-with-resources: the section named on construction begins at once and
 * ends when the block closes it.
 */
public final class ATrace implements AutoCloseable {
    public ATrace(String sectionName) {
        Trace.beginSection(sectionName);
    }

    @Override
    public void close() {
        Trace.endSection();
    }
}
