package app.session4;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

/**
 * The crash-safe writer: encoded H.264 goes to a raw file that stays readable however the app
 * ends, and RecordingHelper.convertRawToMp4 later turns it into MP4 (RawRecordReader reads it).
 * The file starts with width, height and frame rate (ints), then the SPS and the PPS (an int
 * length, then the bytes), written when the track is added. Each sample follows as an 8-byte
 * presentation time (µs), 4-byte flags, 4-byte length and the payload.
 */
public final class CategoryViewHolder implements VideoFileWriter {
    private final File file;
    private final int width;
    private final int height;
    private final int frameRate;
    private final RandomAccessFile raf;

    public CategoryViewHolder(File file, int width, int height, int frameRate) throws IOException {
        this.file = file;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.raf = new RandomAccessFile(file, "rw");
        this.raf.setLength(0);
    }

    @Override
    public void addTrack(MediaFormat mediaFormat) throws IOException {
        raf.writeInt(width);
        raf.writeInt(height);
        raf.writeInt(frameRate);
        writeBlock(mediaFormat.getByteBuffer("csd-0"));
        writeBlock(mediaFormat.getByteBuffer("csd-1"));
    }

    private void writeBlock(ByteBuffer buffer) throws IOException {
        byte[] bytes = new byte[buffer == null ? 0 : buffer.remaining()];
        if (buffer != null) {
            buffer.duplicate().get(bytes);
        }
        raf.writeInt(bytes.length);
        raf.write(bytes);
    }

    @Override
    public void writeSample(int trackIndex, ByteBuffer byteBuffer, long presentationTimeUs) throws IOException {
        byte[] data = new byte[byteBuffer.remaining()];
        byteBuffer.duplicate().get(data);
        raf.writeLong(presentationTimeUs);
        raf.writeInt(containsIdr(byteBuffer) ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
        raf.writeInt(data.length);
        raf.write(data);
    }

    @Override
    public void finish() throws IOException {
        raf.getFD().sync();
    }

    @Override
    public File getOutputFile() {
        return file;
    }

    @Override
    public void close() throws IOException {
        raf.close();
    }

    /** Whether the Annex-B buffer holds an IDR slice (NAL type 5) after a start code. */
    static boolean containsIdr(ByteBuffer buffer) {
        int end = buffer.limit();
        for (int i = buffer.position(); i + 3 < end; i++) {
            if (buffer.get(i) == 0 && buffer.get(i + 1) == 0 && buffer.get(i + 2) == 1
                    && (buffer.get(i + 3) & 31) == NalUnitType.IDR_SLICE.typeCode) {
                return true;
            }
        }
        return false;
    }
}
