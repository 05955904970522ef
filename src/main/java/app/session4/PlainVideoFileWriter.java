/*
 * Wraps one MediaMuxer for a single MP4 file: created with the file, started by the first
 * addTrack, fed by writeSample, stopped by finish and released by close.
 */
package app.session4;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/** Writes the encoded video straight into an MP4 file through MediaMuxer. */
public final class PlainVideoFileWriter implements VideoFileWriter {
    private final File file;
    private final MediaMuxer muxer;
    private boolean started;

    public PlainVideoFileWriter(File file) throws IOException {
        this.file = file;
        this.muxer = new MediaMuxer(file.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    @Override
    public void addTrack(MediaFormat mediaFormat) throws IOException {
        muxer.addTrack(mediaFormat);
        // The muxer starts as soon as one track is added, so this writer carries a single track.
        muxer.start();
        started = true;
    }

    @Override
    public void writeSample(int trackIndex, ByteBuffer byteBuffer, long presentationTimeUs) throws IOException {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // The sample spans the buffer from its position to its limit, and it is flagged as a key
        // frame when CategoryViewHolder.containsIdr returns true for it.
        info.set(byteBuffer.position(), byteBuffer.remaining(), presentationTimeUs,
                CategoryViewHolder.containsIdr(byteBuffer) ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
        muxer.writeSampleData(trackIndex, byteBuffer, info);
    }

    @Override
    public void finish() throws IOException {
        // Only a started muxer is stopped, and only once.
        if (started) {
            muxer.stop();
            started = false;
        }
    }

    @Override
    public File getOutputFile() {
        return file;
    }

    @Override
    public void close() throws IOException {
        muxer.release();
    }
}
