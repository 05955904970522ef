/*
 * Writes an MP4 file in one pass: the constructor writes ftyp and an mdat header with a zero size,
 * bytes sent through the sink afterwards fall inside that media data box, and finish patches the
 * size and appends moov. Finish must be the last call, since it closes every track before reading
 * the end position.
 */
package app.session4;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import mp4.BoxType;

/**
 * Writes an MP4 file: the ftyp box and the header of the media data box when made, the tracks'
 * samples as they come (see {@link VideoTrack#flushPending}), and on finish the size of the media
 * data and the moov box that describes the tracks.
 */
public final class Muxer {
    public final FileChannelWrapper sink;
    public final Brand brand;
    public final ArrayList<VideoTrack> tracks = new ArrayList<>();
    public int nextTrackId = 1;
    /**
     * Channel position where the mdat header starts; finish measures the box size from here and
     * patches the field 8 bytes in.
     */
    private final long mdatStart;
    private final long created = System.currentTimeMillis();

    public Muxer(FileChannelWrapper sink, Brand brand) throws IOException {
        this.sink = sink;
        this.brand = brand;
        ByteBuffer header = ByteBuffer.allocate(1024);
        new FileTypeBox(brand.majorBrand, brand.compatibleBrands).writeBox(header);
        header.flip();
        writeFully(header);
        // The media data box takes a 64-bit size (size field 1), filled in on finish.
        this.mdatStart = sink.channel.position();
        ByteBuffer mdat = ByteBuffer.allocate(16);
        mdat.putInt(1);
        mdat.put("mdat".getBytes(StandardCharsets.US_ASCII));
        mdat.putLong(0L);
        mdat.flip();
        writeFully(mdat);
    }

    /** Closes the tracks, sets the media data size and writes the moov box. */
    public void finish() throws IOException {
        for (VideoTrack track : this.tracks) {
            track.finish();
        }
        // This position is the end of all sample data, so mdatEnd - mdatStart includes the 16-byte
        // header, as a 64-bit box size must.
        long mdatEnd = this.sink.channel.position();
        ByteBuffer size = ByteBuffer.allocate(8);
        size.putLong(mdatEnd - this.mdatStart);
        size.flip();
        // A positional write at the large-size field leaves the channel position at mdatEnd, so
        // moov follows the media data.
        this.sink.channel.write(size, this.mdatStart + 8);

        long duration = 0;
        for (VideoTrack track : this.tracks) {
            duration = Math.max(duration, track.sampleSum);
        }
        Box2 moov = new GenericBox(new BoxType("moov"));
        moov.children.add(payload("mvhd", movieHeader(duration)));
        // The moov buffer is estimated as 4096 plus 64 bytes per frame with 16 spare frames per
        // track; one track of 300 frames gives 4096 + 64 × 316 = 24320 bytes.
        int estimate = 4096;
        for (VideoTrack track : this.tracks) {
            moov.children.add(track.buildTrak(this.created));
            estimate += 64 * (track.frameCount + 16);
        }
        ByteBuffer out = ByteBuffer.allocate(estimate);
        moov.writeBox(out);
        out.flip();
        writeFully(out);
    }

    private void writeFully(ByteBuffer buffer) throws IOException {
        // A channel may write only part of the buffer per call, so this loops until no bytes
        // remain.
        while (buffer.hasRemaining()) {
            this.sink.write(buffer);
        }
    }

    private ByteBuffer movieHeader(long duration) {
        // A version 0 mvhd body is exactly 100 bytes: 32-bit times and duration, rate, volume,
        // reserved bytes, matrix, 24 predefined bytes and the next track id.
        ByteBuffer out = ByteBuffer.allocate(100);
        out.putInt(0);
        out.putInt(TimeConverter.toBoxTime(this.created));
        out.putInt(TimeConverter.toBoxTime(this.created));
        out.putInt(VideoTrack.TIMESCALE);
        out.putInt((int) duration);
        // Rate 1.0, volume 1.0, ten reserved bytes.
        out.putInt(0x10000);
        out.putShort((short) 0x100);
        out.put(new byte[10]);
        putIdentityMatrix(out);
        out.put(new byte[24]);
        out.putInt(this.nextTrackId);
        out.flip();
        return out;
    }

    static ByteBuffer trackHeader(int trackId, long duration, int width, int height, long created) {
        ByteBuffer out = ByteBuffer.allocate(84);
        // Flags: enabled, in movie, in preview.
        out.putInt(0x7);
        out.putInt(TimeConverter.toBoxTime(created));
        out.putInt(TimeConverter.toBoxTime(created));
        out.putInt(trackId);
        out.putInt(0);
        out.putInt((int) duration);
        out.put(new byte[8]);
        // Layer, alternate group, volume (0 for video), reserved.
        out.putShort((short) 0);
        out.putShort((short) 0);
        out.putShort((short) 0);
        out.putShort((short) 0);
        putIdentityMatrix(out);
        // Width and height are 16.16 fixed point, so 720 becomes 720 << 16 = 47185920.
        out.putInt(width << 16);
        out.putInt(height << 16);
        out.flip();
        return out;
    }

    static ByteBuffer handler(String handlerType, String name) {
        byte[] nameBytes = name.getBytes(StandardCharsets.US_ASCII);
        // 24 bytes of fixed fields (version and flags, predefined, 4-byte type, 12 reserved) plus
        // the name and a terminating zero byte.
        ByteBuffer out = ByteBuffer.allocate(25 + nameBytes.length);
        out.putInt(0);
        out.putInt(0);
        out.put(handlerType.getBytes(StandardCharsets.US_ASCII), 0, 4);
        out.put(new byte[12]);
        out.put(nameBytes);
        out.put((byte) 0);
        out.flip();
        return out;
    }

    static Box payload(String fourcc, ByteBuffer body) {
        return new PayloadBox(new BoxType(fourcc), body);
    }

    /**
     * Writes the 36-byte identity transform used by mvhd and tkhd: 1.0 on the diagonal, in 16.16
     * for the first two rows and 2.30 for the last.
     */
    private static void putIdentityMatrix(ByteBuffer out) {
        out.putInt(0x10000);
        out.putInt(0);
        out.putInt(0);
        out.putInt(0);
        out.putInt(0x10000);
        out.putInt(0);
        out.putInt(0);
        out.putInt(0);
        out.putInt(0x40000000);
    }
}
