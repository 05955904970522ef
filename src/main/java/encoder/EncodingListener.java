package encoder;

import output.EncoderOutputConfig;

/** Told of an encoder's output: encoded data, its output format and its errors. */
public interface EncodingListener {
    void onEncodedData(EncodedChunk encodedData);

    void onOutputConfigUpdate(EncoderOutputConfig config);

    void onEncodeError(EncodingException error);
}
