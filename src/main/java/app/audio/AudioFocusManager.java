package app.audio;

import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.dispatch6.SerializableEditorEffects;
import app.dispatch6.EditorSessionV2;
import app.language.Language;
import app.media2.ThumbRange;
import com.fenriro.sdk.ve.data.aspect.AspectSettings;
import com.fenriro.sdk.veui.data.session.PrireNixSession;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import editor.model.ScreenMode;
import editor.model.VideoRecordRange;

/**
 * Storage of the editing session (videos, effects, music, aspect, captions language, AI clipping
 * session, entry point, thumbnails). Every method has a body that keeps nothing: saves and
 * clears do nothing and loads find nothing, so a module without session storage (the default
 * feature module) needs no code; the session editor overrides them all.
 */
public interface AudioFocusManager {

    /**
     * Asks for audio focus for the listener on the stream, through the audio manager when one is
     * given; without one nothing is requested.
     */
    static void request(Object listener, AudioManager audioManager, int streamType) {
        if (audioManager != null && listener instanceof AudioManager.OnAudioFocusChangeListener) {
            audioManager.requestAudioFocus((AudioManager.OnAudioFocusChangeListener) listener, streamType, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    default void saveSessionV2(EditorSessionV2 sessionV2) {
    }

    default void saveMusicEffects(Iterable musicEffects) {
    }

    default EditorMusicEffect createMusicEffect(ThumbRange trackData, long position, long duration, long startTime, long currentTime) {
        return null;
    }

    default void clearPrireNixSession() {
    }

    default void clearEditorSession() {
    }

    default void clearFiles(Tl.k_2 callback) {
    }

    default void clearSessionParams() {
    }

    default void clearTrimmerSession() {
    }

    default Language loadCaptionsLanguage() {
        return null;
    }

    default PrireNixSession loadPrireNixSession() {
        return null;
    }

    default AspectSettings loadAspectSettings() {
        return null;
    }

    default ArrayList loadBlurEffects() {
        return new ArrayList();
    }

    default SerializableEditorEffects loadEditorEffects() {
        return null;
    }

    default ScreenMode loadEntryPoint() {
        return null;
    }

    default File getSessionDirectory() {
        return null;
    }

    default ArrayList loadMusicEffects() {
        return new ArrayList();
    }

    default File getSessionFile() {
        return null;
    }

    default EditorSessionV2 loadEditorSessionV2() {
        return null;
    }

    default Bitmap loadThumbnail(Uri uri) {
        return null;
    }

    default ArrayList loadTypedEffects() {
        return new ArrayList();
    }

    /** Without session storage nothing is written, so no space is needed. */
    default boolean hasEnoughStorage(long bytes, float reserveFraction) {
        return true;
    }

    default void saveEditorVideos(List videos) {
    }

    default VideoRecordRange copyVideoToMovies(VideoRecordRange videoRecordRange) {
        return videoRecordRange;
    }

    default void saveAspectSettings(AspectSettings aspectSettings) {
    }

    default void saveEditorEffects(SerializableEditorEffects effects) {
    }

    default void saveEntryPoint(ScreenMode screenMode) {
    }

    default void saveVideoVolume(float volume) {
    }
}
