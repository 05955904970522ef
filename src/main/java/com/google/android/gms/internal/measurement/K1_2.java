package com.google.android.gms.internal.measurement;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * Several small holders under one name (which one depends on how it is made and used):
 * the binding of the session event recorder (a the recorder, c its scope, d the job collecting its
 * events), a WAV writer (b stopped, c the RandomAccessFile written), the running flag of a
 * session callback (b), and a camera image reader wrapper around the android ImageReader in c.
 * l and m encode WAV header numbers little-endian.
 */
public final class K1_2 implements source.PlayableSource {

    public Object a;
    public boolean b;
    public Object c;
    public Object d;

    /** The recorder binding: holder's events are collected in scope (the job goes to d). */
    public K1_2(Object holder, Object scope) {
        this.a = holder;
        this.c = scope;
    }

    /** value as 4 little-endian bytes. */
    public static byte[] l(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /** value as 2 little-endian bytes. */
    public static byte[] m(short value) {
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }

    private ImageReader reader() {
        return (ImageReader) c;
    }

    /** The newest image (older ones are dropped), or null. */
    public <T> T acquireLatestImage() {
        return (T) reader().acquireLatestImage();
    }

    /** The next image in order, or null. */
    public <T> T j() {
        return (T) reader().acquireNextImage();
    }

    /** Calls listener on executor whenever an image is ready. */
    public void b(Object listener, Executor executor) {
        ImageReader.OnImageAvailableListener onImage = (ImageReader.OnImageAvailableListener) listener;
        reader().setOnImageAvailableListener(r -> executor.execute(() -> onImage.onImageAvailable(r)), null);
    }

    /** The most images held at once. */
    public int c() {
        return reader().getMaxImages();
    }

    public void close() {
        reader().close();
    }

    /** Drops every image waiting. */
    public void f() {
        Image image;
        while ((image = reader().acquireNextImage()) != null) {
            image.close();
        }
    }

    public int getHeight() {
        return reader().getHeight();
    }

    public Surface getSurface() {
        return reader().getSurface();
    }

    public int getWidth() {
        return reader().getWidth();
    }

    /** The image format. */
    public int h() {
        return reader().getImageFormat();
    }
}
