/*
 * Turns one encoded audio frame and its config into an FLV audio tag. FlvTag.toByteBuffer reads
 * the sizes first, then calls writeHeader before writeBody. The header packs codec, rate, size and
 * channel codes into one byte, with a packet-type byte added for AAC; unsupported config values
 * throw IOException.
 */
package app.flv;

import config.AudioConfig;
import hashing.HashUtils;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class AudioTag extends FlvTag {

    public final ByteBuffer frameBuffer;
    public final AacPacketType packetType;
    public final AudioConfig audioConfig;
    public final int channelCount;
    public final int frameSize;

    public AudioTag(long timestamp, ByteBuffer audioBuffer, AacPacketType packetType, AudioConfig audioConfig) {
        super(timestamp, FlvTagType.AUDIO);
        Ul.l.f(audioBuffer, "frameBuffer");
        Ul.l.f(audioConfig, "audioConfig");
        this.frameBuffer = audioBuffer;
        this.packetType = packetType;
        this.audioConfig = audioConfig;

        // This value is the header length in bytes, which getHeaderSize returns: 2 for AAC, whose
        // header adds a packet-type byte, and 1 for other mime types.
        this.channelCount = audioConfig.mimeType.equals("audio/mp4a-latm") ? 2 : 1;
        // The body size is captured once here, so the frame's position must not move before
        // writeBody, or the length FlvTag writes will disagree with the bytes copied.
        this.frameSize = audioBuffer.remaining();
    }

    @Override
    public final int getBodySize() {
        return this.frameSize;
    }

    @Override
    public final int getHeaderSize() {
        return this.channelCount;
    }

    /**
     * Every branch copies the frame's remaining bytes into dest unchanged. Because put advances
     * the frame's position, writing the same tag a second time copies nothing.
     */
    @Override
    public final void writeBody(ByteBuffer dest) {
        ByteBuffer byteBuffer = this.frameBuffer;
        AudioConfig config = this.audioConfig;
        if (config.mimeType.equals("audio/mp4a-latm")) {
            AacPacketType packetType = this.packetType;
            if (packetType == AacPacketType.SEQUENCE_HEADER) {
                Ul.l.f(byteBuffer, "decoderSpecificInfo");
                if (!config.mimeType.equals("audio/mp4a-latm")) {
                    throw new El.k_2("No support for " + config.mimeType);
                }
                dest.put(byteBuffer);
            } else {
                dest.put(byteBuffer);
            }
        } else {
            dest.put(byteBuffer);
        }
    }

    @Override
    public final void writeHeader(ByteBuffer dest) throws IOException {
        CodecIdMapper mapper = AudioCodecId.Companion;
        AudioConfig config = this.audioConfig;
        // The codec code fills the top four bits: AAC is 10, giving 10 << 4 = 160.
        int value = mapper.fromMimeType(config.mimeType).getValue() << 4;

        int value2;

        AudioSampleRate rate;
        AudioSampleRateCompanion sampleRateCompanion = AudioSampleRate.Companion;
        int sampleRate = config.sampleRate;
        sampleRateCompanion.getClass();

        // Only these four exact rates are accepted; 48000, for example, throws.
        switch (sampleRate) {
            case 5500: {
                rate = AudioSampleRate.F_5500HZ;
                break;
            }
            case 11025: {
                rate = AudioSampleRate.F_11025HZ;
                break;
            }
            case 22050: {
                rate = AudioSampleRate.F_22050HZ;
                break;
            }
            case 44100: {
                rate = AudioSampleRate.F_44100HZ;
                break;
            }
            default: {
                throw new IOException(HashUtils.concat(sampleRate, "Sample rate is not supported: "));
            }
        }
        // The rate code fills bits 2 and 3. 44100 Hz is code 3, so 3 << 2 = 12 and the byte so far
        // is 160 | 12 = 172.
        value2 = rate.getValue() << 2;
        int value5 = value | value2;

        AudioSampleSize sampleSize;
        AudioSampleSizeCompanion sizeCompanion = AudioSampleSize.Companion;
        int byteFormat = config.byteFormat;
        sizeCompanion.getClass();

        // Byte format 2 selects 16-bit and 3 selects 8-bit; any other value throws IOException.
        switch (byteFormat) {
            case 2: {
                sampleSize = AudioSampleSize.S_16BITS;
                break;
            }
            case 3: {
                sampleSize = AudioSampleSize.S_8BITS;
                break;
            }
            default: {
                throw new IOException(HashUtils.concat(byteFormat, "Byte format is not supported: "));
            }
        }
        // 16-bit sets bit 1, so the example becomes 172 | 2 = 174.
        int value6 = value5 | sampleSize.getValue() << 1;

        AudioChannels channels;
        AudioChannelsCompanion channelsCompanion = AudioChannels.Companion;
        int channelConfig = config.channelConfig;
        channelsCompanion.getClass();

        // Config 12 maps to stereo and 16 to mono here; other values throw IOException.
        switch (channelConfig) {
            case 12: {
                channels = AudioChannels.STEREO;
                break;
            }
            case 16: {
                channels = AudioChannels.MONO;
                break;
            }
            default: {
                throw new IOException(HashUtils.concat(channelConfig, "Channel config is not supported: "));
            }
        }

        // Stereo sets bit 0, so AAC at 44100 Hz, 16-bit stereo writes 175.
        dest.put((byte) (value6 | channels.getValue()));
        // Only AAC writes the packet-type byte, so packetType may be null for other codecs but
        // must be set for AAC.
        if (config.mimeType.equals("audio/mp4a-latm")) {
            AacPacketType packetType = this.packetType;
            Ul.l.c(packetType);
            dest.put((byte) packetType.getValue());
        }
    }

}
