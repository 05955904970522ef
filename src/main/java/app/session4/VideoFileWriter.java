/*
 * Writer contract for a closeable media file: tracks are added from MediaFormat descriptions,
 * samples are written to a track index with a presentation time in microseconds, finish completes
 * the file, and getOutputFile names it.
 */
package app.session4;

import android.media.MediaFormat;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public interface VideoFileWriter extends Closeable {
    void addTrack(MediaFormat mediaFormat) throws IOException;

    void finish() throws IOException;

    File getOutputFile();

    void writeSample(int trackIndex, ByteBuffer byteBuffer, long presentationTimeUs) throws IOException;
}
