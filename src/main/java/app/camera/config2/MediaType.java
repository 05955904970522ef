/*
 * Classifies media by format. Each constant is built from a list of format strings, and VIDEO's
 * list also holds raw MIME strings. MediaTypeResolver tests these sets in the order VIDEO,
 * PICTURE, AUDIO, and UNKNOWN's set is never consulted by it.
 */
package app.camera.config2;

import app.core2.CardBrandKt;

import java.util.Set;

import kotlin.enums.EnumEntries;

public enum MediaType {

    /**
     * Video formats, e.g. video/avc / video/hevc.
     */
    VIDEO(Fl.ArrayHelpers.N(new String[]{"mp4", "mov", "video/avc", "video/hevc"})),

    /**
     * Picture formats, e.g. gif.
     */
    PICTURE(Fl.ArrayHelpers.N(new String[]{"jpg", "gif", "heic", "raf", "nef", "cr2", "jpeg", "png", "bmp"})),

    /**
     * Audio formats.
     */
    AUDIO(Fl.ArrayHelpers.N(new String[]{"mp3", "aac", "wav", "ogg", "m4a", "flac"})),

    UNKNOWN(Fl.y_2.a);

    /**
     * The resolver's methods are static, so this instance only serves as a handle.
     */
    public static final MediaTypeResolver Companion = new MediaTypeResolver();

    private final Set<String> supportedFormats;

    MediaType(Set<String> formats) {
        supportedFormats = formats;
    }

    private static final EnumEntries<MediaType> entries = CardBrandKt.asEnumEntries(values());

    public final Set<String> getSupportedFormats() {
        return supportedFormats;
    }
}
