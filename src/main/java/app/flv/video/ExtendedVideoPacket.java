/*
 * Writes one FLV video tag for HEVC, VP9 or AV1 frames in two steps, writeHeader and then
 * writeBody. getHeaderSize and writeHeader both ask hasCompositionTime, so the size reported
 * always matches the bytes put. The body size is read from the frame buffer when the packet is
 * built. writeBody drains that buffer into dest, so afterwards nothing remains in it to write
 * again.
 */
package app.flv.video;

import com.google.android.gms.internal.mlkit_vision_face_bundled.EncodedFrame;

import java.io.IOException;
import java.nio.ByteBuffer;

import app.flv.FlvTag;
import app.flv.FlvTagType;

/**
 * A video tag in the extended layout (HEVC, VP9, AV1): a first byte with the extended-header bit,
 * the frame type and the packet type, the codec's four-character code, for HEVC coded frames a
 * three-byte composition time of 0, then the frame bytes.
 */
public final class ExtendedVideoPacket extends FlvTag {
    public final EncodedFrame frame;
    public final boolean keyFrame;
    public final VideoPacketKind packetType;
    public final String mimeType;
    private final int bodySize;

    public ExtendedVideoPacket(long timestamp, EncodedFrame frame, boolean keyFrame, VideoPacketKind packetType, String mimeType) {
        super(timestamp, FlvTagType.VIDEO);
        this.frame = frame;
        this.keyFrame = keyFrame;
        this.packetType = packetType;
        this.mimeType = mimeType;
        // Taken before writeBody moves the buffer's position to its limit, so getBodySize stays
        // correct after the body is written.
        this.bodySize = frame.buffer.remaining();
    }

    private boolean hasCompositionTime() {
        return packetType == VideoPacketKind.CODED_FRAMES && mimeType.equals("video/hevc");
    }

    @Override
    public int getBodySize() {
        return bodySize;
    }

    @Override
    public int getHeaderSize() {
        // 1 flags byte + 4 four-character-code bytes + 3 composition-time bytes = 8; without the
        // composition time it is 1 + 4 = 5.
        return hasCompositionTime() ? 8 : 5;
    }

    @Override
    public void writeBody(ByteBuffer dest) {
        dest.put(frame.buffer);
    }

    @Override
    public void writeHeader(ByteBuffer dest) throws IOException {
        String fourCc;
        switch (mimeType) {
            case "video/hevc":
                fourCc = "hvc1";
                break;
            case "video/x-vnd.on2.vp9":
                fourCc = "vp09";
                break;
            case "video/av01":
                fourCc = "av01";
                break;
            default:
                // The mime type is checked before any byte is put, so an unsupported type leaves
                // dest untouched.
                throw new IOException("MimeType is not supported: " + mimeType);
        }
        // For example, an HEVC key frame with CODED_FRAMES gives 0x80 | (1 << 4) | 1 = 0x91, and
        // an inter frame gives 0x80 | (2 << 4) | 1 = 0xA1.
        dest.put((byte) (0x80 | ((keyFrame ? 1 : 2) << 4) | packetType.getValue()));
        for (int i = 0; i < 4; i++) {
            // Each character is cast straight to a byte, which works because every code here is
            // plain ASCII.
            dest.put((byte) fourCc.charAt(i));
        }
        if (hasCompositionTime()) {
            dest.put((byte) 0);
            dest.put((byte) 0);
            dest.put((byte) 0);
        }
    }
}
