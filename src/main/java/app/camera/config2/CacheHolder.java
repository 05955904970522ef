/*
 * Holds one shared DecoderCallback, built with 15, in a volatile static field.
 */
package app.camera.config2;

import app.media.decoder.DecoderCallback;

public abstract class CacheHolder {
    public static volatile DecoderCallback cache = new DecoderCallback(15);
}
