package com.fenriro.sdk.ve.media;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;

/**
 * Reads the encoded samples of a file's first audio track through android.media.MediaExtractor
 * and queues them into a decoder. seekTo moves the read position to a time in microseconds.
 */
public final class ActivityCountingObserver {
    public final MediaExtractor extractor;
    /** Format of the audio track read, or null when the file holds none. */
    public final MediaFormat trackFormat;
    public boolean endOfStream;

    public ActivityCountingObserver(Context context, Uri uri) {
        this.extractor = new MediaExtractor();
        MediaFormat found = null;
        try {
            this.extractor.setDataSource(context, uri, null);
        } catch (IOException e) {
            this.extractor.release();
            throw new UncheckedIOException(e);
        }
        for (int i = 0; i < this.extractor.getTrackCount(); i++) {
            MediaFormat format = this.extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("audio/")) {
                this.extractor.selectTrack(i);
                found = format;
                break;
            }
        }
        this.trackFormat = found;
    }

    public void seekTo(long timeUs) {
        this.extractor.seekTo(timeUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        this.endOfStream = false;
    }

    /**
     * Queues the next sample into the codec's free input buffer inputIndex, or the end-of-stream
     * flag once no sample is left.
     */
    public void readInto(MediaCodec codec, int inputIndex) {
        ByteBuffer input = codec.getInputBuffer(inputIndex);
        int size = input == null ? -1 : this.extractor.readSampleData(input, 0);
        if (size < 0) {
            codec.queueInputBuffer(inputIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            this.endOfStream = true;
        } else {
            codec.queueInputBuffer(inputIndex, 0, size, this.extractor.getSampleTime(), 0);
            this.extractor.advance();
        }
    }

    public void release() {
        this.extractor.release();
    }
}
