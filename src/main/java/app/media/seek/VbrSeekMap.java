/*
 * Converts between playback time and byte position in a variable bitrate stream using a table of
 * offsets. Entry i holds the offset reached at i percent of the duration, scaled so that 256 means
 * the whole stream size. Values between entries are interpolated linearly, and 256 closes the last
 * segment. getSeekPoints turns a time into a position and getTimeUs turns a position back into a
 * time. Without a table, every seek lands at time 0, just past the first dataSize bytes.
 */
package app.media.seek;

import androidx.media3.extractor.SeekPoint;
import androidx.media3.extractor.SeekMap.SeekPoints;
import app.media.util.MediaUtils;
import app.media.util.NullChecks;

public final class VbrSeekMap implements SeekMap {

    public final long dataStart;
    public final int dataSize;
    public final long durationUs;
    public final int bitrate;
    public final long streamSize;
    public final long[] seekTable;
    public final long streamEnd;

    public VbrSeekMap(
        long dataStart,
        int dataSize,
        long durationUs,
        int bitrate,
        long streamSize,
        long[] seekTable) {

        this.dataStart = dataStart;
        this.dataSize = dataSize;
        this.durationUs = durationUs;
        this.bitrate = bitrate;
        this.streamSize = streamSize;
        this.seekTable = seekTable;

        // streamEnd is -1 when the stream size is unknown.
        this.streamEnd =
            (streamSize == -1L ? -1L : dataStart + streamSize);
    }

    @Override
    public long getTimeUs(long position) {

        long relative = position - dataStart;

        // Positions within the first dataSize bytes after dataStart map to time 0.
        if (!isSeekable() || relative <= dataSize) {
            return 0L;
        }

        long[] table = seekTable;
        NullChecks.checkNotNull(table);

        // Scales the offset to 0 to 256, e.g. 250000 of 1000000 bytes gives 64.0; the floor search
        // uses the truncated value, and the interpolation uses the exact one.
        double percent = 256.0 * relative / streamSize;

        int index = MediaUtils.binarySearchFloor(table, (long) percent, true);

        long startTime = durationUs * index / 100;
        long startPos = table[index];

        long nextTime = durationUs * (index + 1) / 100;

        // After entry 99 the segment ends at 256, the full stream.
        long nextPos = (index == 99) ? 256 : table[index + 1];

        // Equal neighbours would divide by zero, so the segment start time is used.
        double interp = (startPos == nextPos)
            ? 0.0
            : (percent - startPos) / (nextPos - startPos);

        return startTime + Math.round(interp * (nextTime - startTime));
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return seekTable != null;
    }

    @Override
    public long getStreamEnd() {
        return streamEnd;
    }

    @Override
    public long getDataEnd() {
        return dataStart + dataSize;
    }

    @Override
    public int getFrameSize() {
        return bitrate;
    }

    /**
     * Converts a time offset into a stream position using VBR index interpolation.
     *
     * <p>The VBR index is a piecewise linear mapping from time to stream offset.
     * Interpolation between two neighboring index entries yields an approximate
     * seek position.
     */
    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        if (!isSeekable()) {
            SeekPoint zero = new SeekPoint(0, dataStart + dataSize);
            return new SeekPoints(zero, zero);
        }

        // Clamped so that timePercent stays within 0 to 100.
        timeUs = MediaUtils.constrainValue(timeUs, 0, durationUs);

        double timePercent = (timeUs * 100.0) / durationUs;

        double offsetPercent;
        if (timePercent <= 0.0) {
            offsetPercent = 0.0;
        } else if (timePercent >= 100.0) {
            offsetPercent = 256.0;
        } else {
            int integerPart = (int) timePercent;
            long[] table = seekTable;
            NullChecks.checkNotNull(table);

            double prev = table[integerPart];
            double next = (integerPart == 99) ? 256.0 : table[integerPart + 1];

            // E.g. timePercent 25.5 with table[25]=64 and table[26]=66 gives 65.0.
            offsetPercent = prev + (timePercent - integerPart) * (next - prev);
        }

        // Kept between dataSize and streamSize - 1, so a seek never lands in the first dataSize
        // bytes or past the last byte.
        long seekOffset = MediaUtils.constrainValue(
            Math.round((offsetPercent / 256.0) * streamSize),
            dataSize,
            streamSize - 1
        );

        SeekPoint exact = new SeekPoint(timeUs, dataStart + seekOffset);
        return new SeekPoints(exact, exact);
    }
}
