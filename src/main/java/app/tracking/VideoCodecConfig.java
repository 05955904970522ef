/*
 * Holds one encoded video frame with its timestamp, key-frame flag, packet kind and MIME type, and
 * turns it into an FLV tag. buildPacket picks an extended video packet for AV1, VP9 and HEVC, and
 * a classic AVC packet for every other MIME type, mapping the packet kind onto an AVC packet type.
 * The fields are public and the no-argument constructor leaves them unset. buildPacket therefore
 * needs mimeType and packetType assigned first, or it throws on a null value.
 */
package app.tracking;

import android.os.Build;

import app.flv.FlvTag;
import app.flv.video.AvcPacketKind;
import app.flv.video.AvcVideoPacket;
import app.flv.video.ExtendedVideoPacket;
import app.flv.video.VideoPacketKind;
import app.sdk.SdkState;
import app.sdk.UserSettings;

import com.google.android.gms.internal.mlkit_vision_face_bundled.EncodedFrame;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCodecConfig {
    public static volatile VideoCodecConfig instance;

    public long timestamp;

    public Object format;

    public boolean keyFrame;

    public Object packetType;

    public String mimeType;

    public FlvTag buildPacket() throws IOException {
        EncodedFrame fmt = (EncodedFrame) this.format;
        String mime = this.mimeType;
        // AV1 (API 29+), VP9 and HEVC are written as extended video packets
        boolean isVideoExHeader;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && mime.equals("video/av01")) {
            isVideoExHeader = true;
        } else if (mime.equals("video/x-vnd.on2.vp9")) {
            isVideoExHeader = true;
        } else {
            isVideoExHeader = mime.equals("video/hevc");
        }

        if (isVideoExHeader) {
            long time = this.timestamp;
            boolean isKeyFrame = this.keyFrame;
            VideoPacketKind type = (VideoPacketKind) this.packetType;
            return new ExtendedVideoPacket(time, fmt, isKeyFrame, type, mime);
        }
        long time = this.timestamp;
        boolean isKeyFrame = this.keyFrame;
        VideoPacketKind type = (VideoPacketKind) this.packetType;
        // getClass throws NullPointerException for a null packet kind before any mapping happens.
        type.getClass();
        AvcPacketKind avcPacketType;
        {
            // Sequence start maps to a sequence header, both coded-frame kinds map to NALU, and
            // sequence end maps to end of sequence; any other kind throws
            // UnsupportedOperationException. For example, a video/avc frame of kind CODED_FRAMES_X
            // becomes a NALU packet, while an HEVC frame never reaches this mapping.
            if (type == VideoPacketKind.SEQUENCE_START) {
                avcPacketType = AvcPacketKind.SEQUENCE_HEADER;
            } else {
                if (type != VideoPacketKind.CODED_FRAMES && type != VideoPacketKind.CODED_FRAMES_X) {
                    if (type != VideoPacketKind.SEQUENCE_END) {
                        throw new UnsupportedOperationException("Unsupported type " + type + " for AVCPacketType");
                    }
                    avcPacketType = AvcPacketKind.END_OF_SEQUENCE;
                } else {
                    avcPacketType = AvcPacketKind.NALU;
                }
            }
        }
        return new AvcVideoPacket(time, fmt, isKeyFrame, avcPacketType, mime);
    }

    /**
     * Returns the MIME type only after the SDK is initialized and while collection is enabled in
     * user settings, and null otherwise.
     */
    public String getMimeTypeIfSupported() {
        if (SdkState.initialized.get()) {
            if (UserSettings.isCollectionEnabled()) {
                return this.mimeType;
            }
        }
        return null;
    }

    public VideoCodecConfig() {
    }

    public VideoCodecConfig(long timestamp, EncodedFrame format, boolean keyFrame, VideoPacketKind packetType, String mimeType) {
        // Only packetType is null-checked; format and mimeType are stored as given.
        Intrinsics.checkNotNullParameter(packetType, "packetType");
        this.timestamp = timestamp;
        this.format = format;
        this.keyFrame = keyFrame;
        this.packetType = packetType;
        this.mimeType = mimeType;
    }
}
