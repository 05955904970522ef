/*
 * Maps a MIME type or a file path to a MediaType by matching an extension against each type's
 * format set. The sets are checked in the order VIDEO, then PICTURE, then AUDIO, and the result is
 * UNKNOWN when none match. Both methods are static and keep no state.
 */
package app.camera.config2;

import android.webkit.MimeTypeMap;

import hashing.HashUtils;
import app.media4.AudioFileWaiter;

import java.io.File;
import java.util.Locale;
import java.util.Map;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

public final class MediaTypeResolver {

    public static MediaType fromMimeType(String mimeType) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Map map = AudioFileWaiter.extensions;
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        // MimeTypeMap gives null for a MIME type it doesn't know; the replacement keeps the set
        // lookups below from receiving null.
        if (extension == null) {
            extension = "";
        }

        MediaType detected;
        if (MediaType.VIDEO.getSupportedFormats().contains(extension)) {
            detected = MediaType.VIDEO;
        } else if (MediaType.PICTURE.getSupportedFormats().contains(extension)) {
            detected = MediaType.PICTURE;
        } else {
            detected = MediaType.AUDIO.getSupportedFormats().contains(extension) ? MediaType.AUDIO : MediaType.UNKNOWN;
        }

        // This is the only MIME fallback. VIDEO's set also holds video/avc and video/hevc, so
        // video/hevc still maps to VIDEO even when no extension was found for it.
        if (detected == MediaType.UNKNOWN) {
            if (MediaType.VIDEO.getSupportedFormats().contains(mimeType)) {
                detected = MediaType.VIDEO;
            }
        }

        return detected;
    }

    public static MediaType detectMediaType(String filePath) {
        File file = new File(filePath);
        // Kotlin's extension is the text after the last dot in the name, so clip.final.MOV gives
        // MOV, and a name with no dot gives an empty string that ends as UNKNOWN.
        String fileExtension = FilesKt.getExtension(file);
        Locale locale = Locale.ENGLISH;
        // A fixed English locale makes the case conversion independent of the device locale, so
        // MOV becomes mov and matches VIDEO.
        String extension = HashUtils.toLowerCase(locale, "ENGLISH", fileExtension, locale, "toLowerCase(...)");
        MediaType type;
        if (MediaType.VIDEO.getSupportedFormats().contains(extension)) {
            type = MediaType.VIDEO;
        } else if (MediaType.PICTURE.getSupportedFormats().contains(extension)) {
            type = MediaType.PICTURE;
        } else {
            type = MediaType.AUDIO.getSupportedFormats().contains(extension) ? MediaType.AUDIO : MediaType.UNKNOWN;
        }

        return type;
    }
}
