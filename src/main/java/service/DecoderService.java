package service;

import decoder.DecoderCallback;

/** The decoding service of the decoder module, kept with the decoding job's shared state it was declared from. */
public final class DecoderService {
    public final DecoderCallback config;

    public DecoderService(DecoderCallback config) {
        this.config = config;
    }
}
