/*
 * MP4 "stts" time-to-sample box; it writes each run of samples as a count and a per-sample
 * duration.
 */
package app.session4;

import mp4.BoxType;

import java.nio.ByteBuffer;

public final class SttsBox extends Box {
    public final SttsEntry[] entries;

    public SttsBox(SttsEntry[] entries) {
        super(new BoxType("stts"));
        this.entries = entries;
    }

    @Override
    public final void writeContent(ByteBuffer early) {
        // Full-box header: version 0 in the top byte and the low 24 bits of flags below it,
        // followed by the entry count.
        early.putInt(flags & 0xFFFFFF);
        early.putInt(entries.length);
        for (SttsEntry entry : entries) {
            early.putInt(entry.sampleCount);
            early.putInt(entry.sampleDelta);
        }
    }
}
