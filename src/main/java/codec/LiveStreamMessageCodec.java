/*
 * Reading and writing mirror each other. writeValue emits a type byte and then hands the field
 * list to the standard codec. readValueOfType reads that list back and rebuilds the object field
 * by field in the same order. Nested values, such as a video config's resolution or an audio
 * config's channel, pass through these same overridden methods, so they arrive already decoded.
 */
package codec;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import live.stream.pigeon.AudioChannel;
import live.stream.pigeon.CameraFacing;
import live.stream.pigeon.NativeAudioConfig;
import live.stream.pigeon.NativeResolution;
import live.stream.pigeon.NativeVideoConfig;

/**
 * The message codec of the live-stream plug-in's pigeon channels: the standard codec plus the
 * plug-in's types, each written as its type byte and the list of its fields (enums as their raw
 * value): 129 NativeResolution, 130 NativeVideoConfig, 131 NativeAudioConfig, 132 CameraFacing,
 * 133 AudioChannel.
 */
public final class LiveStreamMessageCodec extends StandardMessageCodec implements uk.m {

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        // The cases are cast to byte because Java bytes are signed: 129 comes back as -127, and
        // the cast makes both sides match.
        switch (type) {
            case (byte) 129: {
                List<?> fields = (List<?>) readValue(buffer);
                // Numbers go through asLong because the standard codec may return a small integer
                // as an Integer rather than a Long.
                return new NativeResolution(asLong(fields.get(0)), asLong(fields.get(1)));
            }
            case (byte) 130: {
                List<?> fields = (List<?>) readValue(buffer);
                // Field 1 is already a NativeResolution, since readValue decoded its own type byte
                // 129; field 3 is widened through Number to a double.
                return new NativeVideoConfig(asLong(fields.get(0)), (NativeResolution) fields.get(1),
                        asLong(fields.get(2)), ((Number) fields.get(3)).doubleValue());
            }
            case (byte) 131: {
                List<?> fields = (List<?>) readValue(buffer);
                return new NativeAudioConfig(asLong(fields.get(0)), (AudioChannel) fields.get(1),
                        asLong(fields.get(2)), (Boolean) fields.get(3), (Boolean) fields.get(4));
            }
            case (byte) 132: {
                Object raw = readValue(buffer);
                if (raw == null) {
                    return null;
                }
                // A raw value that matches no constant gives null rather than an error.
                for (CameraFacing facing : CameraFacing.values()) {
                    if (facing.getRaw() == asLong(raw)) {
                        return facing;
                    }
                }
                return null;
            }
            case (byte) 133: {
                Object raw = readValue(buffer);
                if (raw == null) {
                    return null;
                }
                for (AudioChannel channel : AudioChannel.values()) {
                    if (channel.getRaw() == asLong(raw)) {
                        return channel;
                    }
                }
                return null;
            }
            default:
                return super.readValueOfType(type, buffer);
        }
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof NativeResolution) {
            NativeResolution resolution = (NativeResolution) value;
            stream.write(129);
            // A 1280 by 720 resolution becomes byte 129 followed by the two-element list [1280,
            // 720].
            writeValue(stream, Arrays.asList(resolution.width, resolution.height));
        } else if (value instanceof NativeVideoConfig) {
            NativeVideoConfig config = (NativeVideoConfig) value;
            stream.write(130);
            // config.resolution inside the list comes back through this method and gets its own
            // type byte 129.
            writeValue(stream, Arrays.asList(config.bitrate, config.resolution, config.fps, config.gopDurationInS));
        } else if (value instanceof NativeAudioConfig) {
            NativeAudioConfig config = (NativeAudioConfig) value;
            stream.write(131);
            writeValue(stream, Arrays.asList(config.bitrate, config.channel, config.sampleRate,
                    config.enableEchoCanceler, config.enableNoiseSuppressor));
        } else if (value instanceof CameraFacing) {
            stream.write(132);
            // Enums travel only as their raw number; reading looks the constant up again by that
            // number.
            writeValue(stream, ((CameraFacing) value).getRaw());
        } else if (value instanceof AudioChannel) {
            stream.write(133);
            writeValue(stream, ((AudioChannel) value).getRaw());
        } else {
            // Any other value, including null, lists, maps and plain numbers, is written by the
            // standard codec.
            super.writeValue(stream, value);
        }
    }

    private static long asLong(Object value) {
        // A null or non-numeric field fails here with NullPointerException or ClassCastException.
        return ((Number) value).longValue();
    }
}
