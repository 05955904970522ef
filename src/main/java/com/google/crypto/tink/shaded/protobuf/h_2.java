package com.google.crypto.tink.shaded.protobuf;

/**
 * Serialized protocol buffer bytes under the short name the files give it (Tink's ByteString is
 * the value a key manager parses from).
 */
public interface h_2 {
}
