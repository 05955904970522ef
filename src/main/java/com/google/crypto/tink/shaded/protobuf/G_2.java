package com.google.crypto.tink.shaded.protobuf;

/**
 * The protocol buffer parse failure under the short name the files give it: Tink's
 * InvalidProtocolBufferException.
 */
public class G_2 extends InvalidProtocolBufferException {
    public G_2(String description) {
        super(description);
    }
}
