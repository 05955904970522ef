package app.session4;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * One video track of a {@link Muxer}. The encoder adds samples to currentFrames and updates the
 * timing runs itself; flushPending writes the pending samples to the file as one chunk. Times are
 * in milliseconds (timescale 1000). In mode 1 every chunk holds one frame; in mode 2 a chunk is
 * written once its frames last targetChunkDuration.
 */
public final class VideoTrack {
    public static final int TIMESCALE = 1000;

    public final FileChannelWrapper sink;
    public final int trackId;
    public boolean finished;
    public int mode = 1;
    public long targetChunkDuration = TIMESCALE;
    /** Samples not yet written, each a buffer of length-prefixed NAL units. */
    public final ArrayList currentFrames = new ArrayList();
    /** Where the next sample would start if it had no composition offset. */
    public long timeOffsetUs;
    /** The composition offset of the current run and how many samples it has. */
    public int currentDelta;
    public int currentRunLength;
    /** Closed composition offset runs: Slot(sample count, offset). */
    public final ArrayList deltaRuns = new ArrayList();
    /** The sample description index of the pending samples; -1 before the first sample. */
    public int pendingState = -1;
    /** How many samples the last chunk held; -1 when the next chunk must start a new stsc entry. */
    public int lastSyncIndex = -1;
    /** The 1-based numbers of the sync samples. */
    public final SampleNumbers chunkOffsets = new SampleNumbers();
    public int frameCount;
    /** Duration of the pending chunk. */
    public long totalDurationUs;
    /** Duration of the last sample, and how many samples in a row had it; -1 before any. */
    public long lastSampleDuration = -1;
    public long runCount;
    public final ArrayList sttsEntries = new ArrayList();
    /** Duration of the whole track. */
    public long sampleSum;
    public final ArrayList sampleEntries = new ArrayList();

    private final ArrayList<Long> fileOffsets = new ArrayList<>();
    private final ArrayList<Integer> sampleSizes = new ArrayList<>();
    /** stsc entries: first chunk, samples a chunk, sample description index. */
    private final ArrayList<int[]> samplesInChunks = new ArrayList<>();
    private int chunkCount;

    public VideoTrack(FileChannelWrapper sink, int trackId) {
        this.sink = sink;
        this.trackId = trackId;
    }

    /** Writes the pending samples as one chunk, described by sample entry entryNo. */
    public void flushPending(int entryNo) {
        if (this.currentFrames.isEmpty()) {
            return;
        }
        try {
            this.fileOffsets.add(this.sink.channel.position());
            for (Object frame : this.currentFrames) {
                ByteBuffer sample = ((ByteBuffer) frame).duplicate();
                this.sampleSizes.add(sample.remaining());
                while (sample.hasRemaining()) {
                    this.sink.write(sample);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        int count = this.currentFrames.size();
        if (this.lastSyncIndex == -1 || this.lastSyncIndex != count) {
            this.samplesInChunks.add(new int[]{this.chunkCount + 1, count, entryNo});
        }
        this.lastSyncIndex = count;
        this.chunkCount++;
        this.totalDurationUs = 0;
        this.currentFrames.clear();
    }

    /** Writes what is pending and closes the open timing runs; no sample may come after. */
    public void finish() {
        if (this.finished) {
            return;
        }
        flushPending(this.pendingState == -1 ? 1 : this.pendingState);
        if (this.runCount > 0) {
            this.sttsEntries.add(new SttsEntry((int) this.runCount, (int) this.lastSampleDuration));
        }
        if (!this.deltaRuns.isEmpty() && this.currentRunLength > 0) {
            this.deltaRuns.add(new Slot(this.currentRunLength, this.currentDelta));
        }
        this.finished = true;
    }

    /** The trak box of this track; the track must be finished. */
    public Box2 buildTrak(long created) {
        int width = 0;
        int height = 0;
        for (Object entry : this.sampleEntries) {
            if (entry instanceof VisualSampleEntry) {
                width = ((VisualSampleEntry) entry).width;
                height = ((VisualSampleEntry) entry).height;
            }
        }
        Box2 trak = new GenericBox(new mp4.BoxType("trak"));
        trak.children.add(Muxer.payload("tkhd", Muxer.trackHeader(this.trackId, this.sampleSum, width, height, created)));

        Box2 mdia = new GenericBox(new mp4.BoxType("mdia"));
        mdia.children.add(new MediaHeaderBox(TIMESCALE, this.sampleSum, created, created));
        mdia.children.add(Muxer.payload("hdlr", Muxer.handler("vide", "VideoHandler")));

        Box2 minf = new GenericBox(new mp4.BoxType("minf"));
        ByteBuffer vmhd = ByteBuffer.allocate(12);
        vmhd.putInt(1);
        vmhd.putShort((short) 0);
        vmhd.putShort((short) 0);
        vmhd.putShort((short) 0);
        vmhd.putShort((short) 0);
        vmhd.flip();
        minf.children.add(Muxer.payload("vmhd", vmhd));
        Box2 dinf = new GenericBox(new mp4.BoxType("dinf"));
        BoxHeader dref = new BoxHeader(new mp4.BoxType("dref"));
        DataEntryUrlBox url = new DataEntryUrlBox(new mp4.BoxType("url "));
        url.flags = 1;
        dref.children.add(url);
        dinf.children.add(dref);
        minf.children.add(dinf);

        Box2 stbl = new GenericBox(new mp4.BoxType("stbl"));
        BoxHeader stsd = new BoxHeader(new mp4.BoxType("stsd"));
        for (Object entry : this.sampleEntries) {
            stsd.children.add((Box) entry);
        }
        stbl.children.add(stsd);
        stbl.children.add(new SttsBox((SttsEntry[]) this.sttsEntries.toArray(new SttsEntry[0])));
        if (!this.deltaRuns.isEmpty()) {
            stbl.children.add(Muxer.payload("ctts", compositionOffsets()));
        }
        stbl.children.add(new SyncSampleBox(this.chunkOffsets.toArray()));
        stbl.children.add(Muxer.payload("stsc", sampleToChunk()));
        stbl.children.add(Muxer.payload("stsz", sampleSizes()));
        long[] offsets = new long[this.fileOffsets.size()];
        for (int i = 0; i < offsets.length; i++) {
            offsets[i] = this.fileOffsets.get(i);
        }
        stbl.children.add(new Co64Box(offsets));
        minf.children.add(stbl);
        mdia.children.add(minf);
        trak.children.add(mdia);
        return trak;
    }

    /** ctts, with the offsets moved down so the smallest is 0. */
    private ByteBuffer compositionOffsets() {
        int min = Integer.MAX_VALUE;
        for (Object run : this.deltaRuns) {
            min = Math.min(min, ((Slot) run).value);
        }
        ByteBuffer out = ByteBuffer.allocate(8 + 8 * this.deltaRuns.size());
        out.putInt(0);
        out.putInt(this.deltaRuns.size());
        for (Object run : this.deltaRuns) {
            out.putInt(((Slot) run).index);
            out.putInt(((Slot) run).value - min);
        }
        out.flip();
        return out;
    }

    private ByteBuffer sampleToChunk() {
        ByteBuffer out = ByteBuffer.allocate(8 + 12 * this.samplesInChunks.size());
        out.putInt(0);
        out.putInt(this.samplesInChunks.size());
        for (int[] entry : this.samplesInChunks) {
            out.putInt(entry[0]);
            out.putInt(entry[1]);
            out.putInt(entry[2]);
        }
        out.flip();
        return out;
    }

    private ByteBuffer sampleSizes() {
        ByteBuffer out = ByteBuffer.allocate(12 + 4 * this.sampleSizes.size());
        out.putInt(0);
        // Sample size 0: each sample has its own size below.
        out.putInt(0);
        out.putInt(this.sampleSizes.size());
        for (int size : this.sampleSizes) {
            out.putInt(size);
        }
        out.flip();
        return out;
    }

    /** A growing list of sample numbers. */
    public static final class SampleNumbers {
        private int[] values = new int[64];
        private int size;

        public void addChunk(int sampleNumber) {
            if (this.size == this.values.length) {
                this.values = Arrays.copyOf(this.values, this.size * 2);
            }
            this.values[this.size++] = sampleNumber;
        }

        public int[] toArray() {
            return Arrays.copyOf(this.values, this.size);
        }
    }
}
