package com.fenriro.sdk.ve.media;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.core3.Rational2;
import app.media6.AudioChunk;

/**
 * The audio of one track on its way through its formatters (the filter graphs that apply speed and
 * fades over time ranges). pendingChunks wait to be formatted, outputChunks are the formatted ones
 * not yet queued for mixing. formatters are the active formatter ranges, built once (formattersBuilt)
 * from filterGraphs; finished formatters move to reusableFormatters. cursor is where the next output
 * chunk starts on the gapless output time line.
 */
public final class AudioFormatterQueue {
    public final LinkedList pendingChunks = new LinkedList();
    public final List outputChunks = new ArrayList();
    public ArrayList formatters = new ArrayList();
    public final ArrayList reusableFormatters = new ArrayList();
    public final Iterable filterGraphs;
    public final Object bufferQueue;
    public final Rational2 bytesPerSecond;
    /** Bytes per sample frame (channels times bytes per sample); cuts are aligned to it. */
    public final int alignment;
    public final Config config;
    public boolean formattersBuilt;
    public boolean active = true;
    public boolean isSilent;
    public Rational2 cursor;

    public AudioFormatterQueue(Iterable filterGraphs, Object bufferQueue, Rational2 bytesPerSecond, int alignment, Config config) {
        this.filterGraphs = filterGraphs;
        this.bufferQueue = bufferQueue;
        this.bytesPerSecond = bytesPerSecond;
        this.alignment = alignment;
        this.config = config;
    }

    /**
     * Hands chunk to the formatter of range: an end-of-stream marker flushes it. False when the
     * formatter cannot take it now (the chunk is to be tried again later). A flushed formatter is
     * done: it leaves formatters for reusableFormatters.
     */
    public boolean writeChunk(AudioFormatterRange range, AudioChunk chunk) {
        if (chunk instanceof EofFrame) {
            return process(range) != ProcessResult.RETRY_LATER;
        }
        return range.formatter.add(chunk) != ProcessResult.RETRY_LATER;
    }

    /** Flushes the formatter of range; once it is flushed it leaves formatters for reusableFormatters. */
    public ProcessResult process(AudioFormatterRange range) {
        ProcessResult result = range.formatter.flush();
        if (result != ProcessResult.RETRY_LATER && formatters.remove(range)) {
            reusableFormatters.add(range.formatter);
        }
        return result;
    }

    /** How chunks are formatted: mode 0 holds them back, any other mode formats them. */
    public static final class Config {
        public final int mode;

        public Config(int mode) {
            this.mode = mode;
        }
    }
}
