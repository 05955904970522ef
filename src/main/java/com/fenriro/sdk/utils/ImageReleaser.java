package com.fenriro.sdk.utils;

/**
 * A reference-counted image: addRef and addRefCount take references, release gives one back;
 * the image is let go when the last one is given back.
 */
public interface ImageReleaser {
    void addRef();

    void addRefCount(int count);

    void release();
}
