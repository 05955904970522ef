package app.flv.video;

import com.google.android.gms.internal.mlkit_vision_face_bundled.EncodedFrame;

import java.nio.ByteBuffer;

import app.flv.FlvTag;
import app.flv.FlvTagType;

/**
 * A video tag in the AVC layout: a flags byte (frame type in the upper four bits, codec id 7 in the
 * lower), the AVC packet type, a three-byte composition time of 0, then the frame bytes.
 */
public final class AvcVideoPacket extends FlvTag {
    public final EncodedFrame frame;
    public final boolean keyFrame;
    public final AvcPacketKind packetType;
    public final String mimeType;
    private final int bodySize;

    public AvcVideoPacket(long timestamp, EncodedFrame frame, boolean keyFrame, AvcPacketKind packetType, String mimeType) {
        super(timestamp, FlvTagType.VIDEO);
        this.frame = frame;
        this.keyFrame = keyFrame;
        this.packetType = packetType;
        this.mimeType = mimeType;
        this.bodySize = frame.buffer.remaining();
    }

    @Override
    public int getBodySize() {
        return bodySize;
    }

    @Override
    public int getHeaderSize() {
        return 5;
    }

    @Override
    public void writeBody(ByteBuffer dest) {
        dest.put(frame.buffer);
    }

    @Override
    public void writeHeader(ByteBuffer dest) {
        // Frame type 1 is a key frame, 2 an inter frame; codec id 7 is AVC.
        dest.put((byte) (((keyFrame ? 1 : 2) << 4) | 7));
        dest.put((byte) packetType.getValue());
        dest.put((byte) 0);
        dest.put((byte) 0);
        dest.put((byte) 0);
    }
}
