/*
 * Audio processor step that turns incoming PCM into encoding 2 samples. configure accepts eight
 * encodings and reports the output format. queueInput then sizes an output buffer from the input
 * byte count and copies or converts each sample according to the input encoding. Input already in
 * encoding 2 gets PcmFormat.UNSET from configure.
 */
package audio;

import util.NumberUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;

// Converts the supported PCM encodings to 16-bit little-endian PCM.
public final class PcmConverter extends AudioProcessorBase {
    @Override
    public final PcmFormat configure(PcmFormat inputAudioFormat) throws UnsupportedFormatException {
        int encoding = inputAudioFormat.encoding;
        // Any other encoding is rejected with UnsupportedFormatException; sample rate and channel
        // count pass through unchanged.
        if (encoding == 3 || encoding == 2 || encoding == 0x10000000 || encoding == 0x15 || encoding == 0x50000000 || encoding == 0x16 || encoding == 0x60000000 || encoding == 4) {
            return encoding != 2 ? new PcmFormat(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 2) : PcmFormat.UNSET;
        }
        throw new UnsupportedFormatException(inputAudioFormat);
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int pos = inputBuffer.position();
        int limit = inputBuffer.limit();
        int size = limit - pos;
        int encoding = this.inputFormat.encoding;
        // Output size follows bytes per input sample: one byte becomes two, four become two, three
        // become two, and two stay two. For example, 12 input bytes in 3-byte samples give (12 /
        // 3) * 2 = 8 output bytes. Encoding 2 has no branch and throws here.
        if (encoding == 3) {
            size *= 2;
        } else if (encoding == 4 || encoding == 0x16 || encoding == 0x60000000) {
            size /= 2;
        } else if (encoding == 0x15 || encoding == 0x50000000) {
            size = (size / 3) * 2;
        } else if (encoding != 0x10000000) {
            throw new IllegalStateException();
        }
        ByteBuffer buffer = allocateOutputBuffer(size);
        encoding = this.inputFormat.encoding;
        // Every branch reads by absolute index from position to limit, so the input position is
        // not moved until the end.
        if (encoding != 0x15) {
            if (encoding != 0x16) {
                if (encoding == 0x60000000) {
                    // Takes the second byte and then the first byte of each 4-byte group.
                    while (pos < limit) {
                        buffer.put(inputBuffer.get(pos + 1));
                        buffer.put(inputBuffer.get(pos));
                        pos += 4;
                    }
                } else if (encoding != 0x10000000) {
                    if (encoding != 0x50000000) {
                        if (encoding == 3) {
                            while (pos < limit) {
                                buffer.put((byte) 0);
                                // Writes a zero low byte, then the unsigned byte minus 128 as the
                                // high byte; 255 becomes 127 and 0 becomes -128.
                                buffer.put((byte) ((inputBuffer.get(pos) & 255) - 128));
                                pos++;
                            }
                        } else if (encoding == 4) {
                            while (pos < limit) {
                                // Clamps to [-1, 1] and scales by 32767, so 0.5 gives 16383 after
                                // truncation and 1.5 clamps to 32767; the low byte is written
                                // first.
                                short sample = (short) (int) ((NumberUtils.clamp(inputBuffer.getFloat(pos), -1.0f, 1.0f) * 32767.0f));
                                buffer.put((byte) (sample & 255));
                                buffer.put((byte) ((sample >> 8) & 255));
                                pos += 4;
                            }
                        } else {
                            throw new IllegalStateException();
                        }
                    } else {
                        // Keeps the second byte and then the first byte of each 3-byte group, and
                        // drops the third.
                        while (pos < limit) {
                            buffer.put(inputBuffer.get(pos + 1));
                            buffer.put(inputBuffer.get(pos));
                            pos += 3;
                        }
                    }
                } else {
                    // Swaps the two bytes of each 2-byte sample.
                    while (pos < limit) {
                        buffer.put(inputBuffer.get(pos + 1));
                        buffer.put(inputBuffer.get(pos));
                        pos += 2;
                    }
                }
            } else {
                // Keeps the third and fourth bytes of each 4-byte group.
                while (pos < limit) {
                    buffer.put(inputBuffer.get(pos + 2));
                    buffer.put(inputBuffer.get(pos + 3));
                    pos += 4;
                }
            }
        } else {
            // Keeps the second and third bytes of each 3-byte group and drops the first.
            while (pos < limit) {
                buffer.put(inputBuffer.get(pos + 1));
                buffer.put(inputBuffer.get(pos + 2));
                pos += 3;
            }
        }
        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) buffer).flip();
    }
}
