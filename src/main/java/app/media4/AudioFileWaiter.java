package app.media4;

import java.io.File;
import java.util.Map;

/**
 * The file helpers of AudioFileWaiter.kt as Java callers read them: the MIME type corrections
 * (mimeTypes, also read as extensions) and the session file handed to a synchronized write.
 */
public final class AudioFileWaiter {
    /** MIME types reported under another name, mapped to the name used (AudioFileWaiterKt.getMimeTypes). */
    public static final Map mimeTypes = AudioFileWaiterKt.getMimeTypes();

    /** mimeTypes, under the name the media type resolver reads. */
    public static final Map extensions = mimeTypes;

    private AudioFileWaiter() {
    }

    /** The session file's root object, which a synchronized write updates (AudioFileWaiterKt.readJsonOrEmpty). */
    public static org.json.JSONObject awaitFile(File file) {
        return AudioFileWaiterKt.readJsonOrEmpty(file);
    }
}
