package com.fenriro.sdk.flutter;

/** Told whether an image was written: e() when it was, c(e) with the failure when not. */
public interface ImageWriteListener {
    void e();

    void c(Exception e);
}
