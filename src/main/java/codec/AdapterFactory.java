package codec;

import camera.CodecAdapter;
import configs.CaptureSessionRegistry;

import java.io.IOException;

/** Makes a codec adapter for a configuration. */
public interface AdapterFactory {
    CodecAdapter createAdapter(CaptureSessionRegistry configuration) throws IOException;
}
