package backend;

import app.session4.EncoderBackend;

/** Gives the encoder backend that the recorder's device config names. */
public interface BackendProvider {
    EncoderBackend getBackend();
}
