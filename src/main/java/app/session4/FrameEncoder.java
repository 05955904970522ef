package app.session4;

import provider.ProviderHolder;

/**
 * Encodes the screen recording's frames into its video file: prepared and started once, fed
 * frame by frame, then stopped and released. Errors go to the error listener.
 */
public interface FrameEncoder {
    void setErrorListener(ProviderHolder listener);

    void prepare();

    void start();

    void encodeFrame(CapturedFrame frame);

    void stop();

    void release();
}
