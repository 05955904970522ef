package com.google.crypto.tink.shaded.protobuf;

/**
 * A protocol buffer message under the short name the files give it (Tink's MessageLite).
 */
public interface a_2 extends MessageLite {
}
