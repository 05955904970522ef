package app.session4;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import app.video.VideoParams;

/**
 * Opens a raw H.264 recording (see CategoryViewHolder) and reads its head: raf is left at the
 * first sample, and limit is where the samples end (the file's length).
 */
public final class RawRecordReader {
    public final RandomAccessFile raf;
    public final VideoParams params;
    public final long limit;

    public RawRecordReader(File file) throws IOException {
        this.raf = new RandomAccessFile(file, "r");
        try {
            int width = raf.readInt();
            int height = raf.readInt();
            int frameRate = raf.readInt();
            byte[] sps = readBlock();
            byte[] pps = readBlock();
            this.params = new VideoParams(width, height, frameRate, sps, pps);
            this.limit = raf.length();
        } catch (IOException e) {
            raf.close();
            throw e;
        }
    }

    private byte[] readBlock() throws IOException {
        int length = raf.readInt();
        if (length < 0 || length > raf.length() - raf.getFilePointer()) {
            throw new IOException("Bad raw recording header");
        }
        byte[] bytes = new byte[length];
        raf.readFully(bytes);
        return bytes;
    }
}
