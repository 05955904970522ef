/*
 * One stts run: sampleCount consecutive samples, each lasting sampleDelta timescale units.
 */
package app.session4;

public final class SttsEntry {
    public final int sampleCount;
    public final int sampleDelta;

    public SttsEntry(int sampleCount, int sampleDelta) {
        this.sampleCount = sampleCount;
        this.sampleDelta = sampleDelta;
    }
}
