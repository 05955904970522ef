/*
 * Saves and restores an editor session kept as one JSON object in a file, with each feature under
 * its own top-level key such as trimmer, cameraTrack, entryPoint, autocutThemes and the effect
 * keys. Reads go through readJsonObject, which parses the whole file while holding a single-permit
 * semaphore and yields an empty object when the file is missing, empty or malformed. Each
 * deserialize method then picks its key and turns unreadable data into null or defaults instead of
 * throwing. The trimmer and theme writers build a JSONObject and hand it with its key to
 * serializeSection, which runs the work under the same semaphore through invokeSynchronized;
 * camera recordings go through invokeSynchronized one by one. The static deserializeEffects and
 * serializeEffects convert effects to and from a caller-supplied JSONObject, and writeJson
 * replaces a file's content with a JSON object.
 */
package app.dispatch6;

import actions.ActionHandler;
import kotlin.jvm.functions.Function1;
import app.captions.LambdaDispatcher;
import app.common.view.AppUtils;
import app.core3.SerializableCameraRecording;
import app.core3.SerializableCameraTrack;
import app.effect.internal.ClipCodec;
import app.effect.internal.DrawEffectJson;
import app.effect.internal.EffectJsonCodec;
import app.effect.internal.MusicEffectJson;
import app.effect.internal.ObjectEffectJson;
import app.effect.internal.ObjectEffectJson2;
import app.effect.internal.RecordingJsonCodec;
import app.effect.internal.TextEffectJson;
import app.effect.internal.TimedEffectJsonMapper;
import app.effect.internal.VideoSourceJson;
import app.io.FileContents;
import app.media4.AudioFileWaiter;
import app.media4.UrlUtils;

import android.net.Uri;
import android.os.Looper;
import android.util.Log;

import com.fenriro.sdk.veui.data.session.SerializablePrireNixTheme;
import com.fenriro.sdk.veui.data.session.SerializablePrireNixThemes;
import com.fenriro.sdk.veui.data.session.SerializableMusicEffect;
import com.fenriro.sdk.veui.data.session.SerializableTimedEffect;
import com.google.android.gms.internal.mlkit_vision_face_bundled.StorageFiles;
import com.google.android.gms.internal.mlkit_vision_face_bundled.W_2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Semaphore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SessionFileRepository {

    /** Guards every read and write of the session file. */
    public final Semaphore semaphore = new Semaphore(1);

    /**
     * Builds the effects from a session JSON object; it never throws for a missing key, because
     * absent arrays become empty ones and a bad color or volume falls back to a default.
     */
    public static SerializableEditorEffects deserializeEffects(JSONObject json) {
        JSONObject colorJson = json.optJSONObject("colorOnVideo");
        JSONObject volumeJson = json.optJSONObject("volume");
        JSONObject additionalVolumeJson = json.optJSONObject("additionalVolume");
        JSONArray textArray = json.optJSONArray("textOnVideo");
        // Each missing array is replaced by an empty JSONArray, so every fromJsonArray call gets a
        // non-null argument.
        ArrayList textEffects = TextEffectJson.fromJsonArray(textArray == null ? new JSONArray() : textArray);
        JSONArray drawArray = json.optJSONArray("drawOnVideo");
        ArrayList drawEffects = DrawEffectJson.fromJsonArray(drawArray == null ? new JSONArray() : drawArray);
        JSONArray lowerThirdArray = json.optJSONArray("lowerThirdOnVideo");
        ArrayList lowerThirdEffects = EffectJsonCodec.fromJsonArray(lowerThirdArray == null ? new JSONArray() : lowerThirdArray);
        JSONArray gifArray = json.optJSONArray("gifOnVideo");
        ArrayList gifEffects = ObjectEffectJson2.fromJsonArray(gifArray == null ? new JSONArray() : gifArray);
        JSONArray pixelateArray = json.optJSONArray("pixelateOnVideo");
        ArrayList pixelateEffects = ObjectEffectJson.fromJsonArray(pixelateArray == null ? new JSONArray() : pixelateArray);
        JSONArray musicArray = json.optJSONArray("musicOnVideo");
        ArrayList musicEffects = MusicEffectJson.fromJsonArray(musicArray == null ? new JSONArray() : musicArray);
        JSONArray timedArray = json.optJSONArray("timedEffectsOnVideo");
        ArrayList timedEffects = TimedEffectJsonMapper.fromJsonArray(timedArray == null ? new JSONArray() : timedArray);

        SerializableColorV1Effect colorEffect = null;
        if (colorJson != null) {
            try {
                // A colorOnVideo object with no title makes getString throw, and the catch leaves
                // the color effect null.
                String title = colorJson.getString("title");
                colorEffect = new SerializableColorV1Effect(title);
            } catch (Throwable e) {
                colorEffect = null;
            }
        }

        // Volumes fall back to 1.0 when missing or unreadable
        float volume = 1.0F;
        if (volumeJson != null) {
            try {
                // For example {"volume":{"volume":0.5}} gives 0.5F, while a non-numeric value
                // throws and the catch keeps 1.0F.
                volume = (float) volumeJson.getDouble("volume");
            } catch (Throwable e) {
                volume = 1.0F;
            }
        }
        float additionalVolume = 1.0F;
        if (additionalVolumeJson != null) {
            try {
                additionalVolume = (float) additionalVolumeJson.getDouble("volume");
            } catch (Throwable e) {
                additionalVolume = 1.0F;
            }
        }

        // All object effects are merged into one list in a fixed order: text, gif, pixelate, draw,
        // lower third. serializeEffects splits them again by type, so a list saved as [draw, text]
        // comes back as text first, then draw.
        ArrayList effects = new ArrayList(textEffects);
        effects.addAll(gifEffects);
        effects.addAll(pixelateEffects);
        effects.addAll(drawEffects);
        effects.addAll(lowerThirdEffects);
        return new SerializableEditorEffects(colorEffect, volume, additionalVolume, musicEffects, effects, timedEffects);
    }

    /**
     * Main-thread status is found by comparing the current thread's id with the main Looper's
     * thread id, and the result is added to the debug log line.
     */
    public static void logWithMainThreadFlag(String message) {
        String text = message + ". isMainThread = "
                + (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId());
        Log.d("SessionFileRepository", text);
    }

    /**
     * Writes into the given object rather than a new one, so keys it does not write stay as they
     * were.
     */
    public static void serializeEffects(JSONObject json, SerializableEditorEffects sessionEffects) throws JSONException {
        SerializableColorV1Effect colorEffect = sessionEffects.colorV1;
        List effects = sessionEffects.objects;
        // When colorV1 is null nothing is written, so a colorOnVideo key already in the passed
        // object is kept.
        if (colorEffect != null) {
            Map titleMap = AppUtils.mapOf("title", colorEffect.title);
            json.put("colorOnVideo", new JSONObject(titleMap));
        }
        Float volume = sessionEffects.videoVolume;
        json.put("volume", new JSONObject(Collections.singletonMap("volume", volume)));
        Float additionalVolume = sessionEffects.additionalSourceVolume;
        json.put("additionalVolume", new JSONObject(Collections.singletonMap("volume", additionalVolume)));

        JSONArray musicArray = new JSONArray();
        for (Object effect : (Iterable) sessionEffects.musics) {
            // Entries of musics that are not SerializableMusicEffect are silently left out of
            // musicOnVideo.
            if (effect instanceof SerializableMusicEffect) {
                musicArray.put(MusicEffectJson.toJson((SerializableMusicEffect) effect));
            }
        }
        json.put("musicOnVideo", musicArray);

        JSONArray textArray = new JSONArray();
        // Each object effect is written only under the key of its own type; objects of any type
        // other than the five checked here are not written at all.
        for (Object effect : effects) {
            if (effect instanceof SerializableTextEffect) {
                textArray.put(TextEffectJson.toJson((SerializableTextEffect) effect));
            }
        }
        json.put("textOnVideo", textArray);

        JSONArray drawArray = new JSONArray();
        for (Object effect : effects) {
            if (effect instanceof SerializableDrawEffect) {
                drawArray.put(DrawEffectJson.toJson((SerializableDrawEffect) effect));
            }
        }
        json.put("drawOnVideo", drawArray);

        JSONArray lowerThirdArray = new JSONArray();
        for (Object effect : effects) {
            if (effect instanceof SerializableLowerThirdEffect) {
                lowerThirdArray.put(EffectJsonCodec.toJson((SerializableLowerThirdEffect) effect));
            }
        }
        json.put("lowerThirdOnVideo", lowerThirdArray);

        JSONArray gifArray = new JSONArray();
        for (Object effect : effects) {
            if (effect instanceof SerializableStickerEffect) {
                gifArray.put(ObjectEffectJson2.toJson((SerializableStickerEffect) effect));
            }
        }
        json.put("gifOnVideo", gifArray);

        JSONArray pixelateArray = new JSONArray();
        for (Object effect : effects) {
            if (effect instanceof SerializableBlurEffect) {
                pixelateArray.put(ObjectEffectJson.toJson((SerializableBlurEffect) effect));
            }
        }
        json.put("pixelateOnVideo", pixelateArray);

        JSONArray timedArray = new JSONArray();
        // Timed effects come from the effects list, not from objects, and are written under
        // timedEffectsOnVideo.
        for (Object effect : (Iterable) sessionEffects.effects) {
            if (effect instanceof SerializableTimedEffect) {
                timedArray.put(TimedEffectJsonMapper.toJson((SerializableTimedEffect) effect));
            }
        }
        json.put("timedEffectsOnVideo", timedArray);
    }

    /** Replaces the whole content of the file with the pretty-printed json. */
    public static void writeJson(File file, JSONObject json) throws JSONException {
        try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw")) {
            // Truncating first matters: without it, shorter new JSON would leave the tail of the
            // older, longer content in the file.
            randomAccessFile.setLength(0L);
            // Pretty-printed with two-space indents; a JSONException here is passed on to the
            // caller, while I/O failures are only logged.
            String text = json.toString(2);
            Charset charset = StandardCharsets.UTF_8;
            byte[] bytes = text.getBytes(charset);
            StorageFiles.d(randomAccessFile, bytes);
        } catch (IOException e) {
            Log.e("SessionFileRepository", "Can not serialize session", e);
        }
    }

    /**
     * Returns null when there is no autocutThemes object or it has no themes array; otherwise it
     * returns the themes, selectedIndex (0 if absent) and the first music effect under
     * musicOnVideo.
     */
    public final SerializablePrireNixThemes deserializeAutoCutThemes(File sessionFile) {
        logWithMainThreadFlag("deserializeAutoCutThemes");
        JSONObject json = readJsonObject(sessionFile);
        JSONObject themesJson = json.optJSONObject("autocutThemes");
        JSONArray musicArray = json.optJSONArray("musicOnVideo");
        if (themesJson != null) {
            int selectedIndex = themesJson.optInt("selectedIndex");
            JSONArray themesArray = themesJson.optJSONArray("themes");
            if (themesArray != null) {
                ArrayList<SerializablePrireNixTheme> themes = new ArrayList<>();
                int length = themesArray.length();
                for (int i = 0; i < length; i++) {
                    try {
                        JSONObject themeJson = themesArray.getJSONObject(i);
                        // optString and optLong give empty strings and 0 for absent fields, so
                        // only a non-object entry or a failing codec makes a theme unreadable.
                        String trackId = themeJson.optString("trackId");
                        String trackName = themeJson.optString("trackName");
                        String trackArtist = themeJson.optString("trackArtist");
                        String trackUrl = themeJson.optString("trackUrl");
                        String trackCoverUrl = themeJson.optString("trackCoverUrl");
                        long trackStart = themeJson.optLong("trackStart");
                        long trackEnd = themeJson.optLong("trackEnd");
                        long trackDuration = themeJson.optLong("trackDuration");
                        String subtitle = themeJson.optString("subtitle");
                        JSONArray effectsArray = themeJson.optJSONArray("effects");
                        if (effectsArray == null) {
                            effectsArray = new JSONArray();
                        }
                        ArrayList effects = TimedEffectJsonMapper.fromJsonArray(effectsArray);
                        JSONArray sourcesArray = themeJson.optJSONArray("sources");
                        if (sourcesArray == null) {
                            sourcesArray = new JSONArray();
                        }
                        ArrayList sources = VideoSourceJson.fromJsonArray(sourcesArray);
                        themes.add(new SerializablePrireNixTheme(trackId, trackName, trackArtist, trackUrl,
                                trackCoverUrl, subtitle, trackStart, trackEnd, trackDuration, effects, sources));
                    } catch (Throwable e) {
                        // Themes that can not be read are skipped
                    }
                }
                SerializableMusicEffect musicEffect = null;
                if (musicArray != null) {
                    ArrayList musicEffects = MusicEffectJson.fromJsonArray(musicArray);
                    // Only the first parsed music effect is used; an absent or empty musicOnVideo
                    // gives null.
                    musicEffect = musicEffects.isEmpty() ? null : (SerializableMusicEffect) musicEffects.get(0);
                }
                return new SerializablePrireNixThemes(selectedIndex, themes, musicEffect);
            }
        }
        return null;
    }

    /**
     * Writes the AI-clipping themes under autocutThemes in the shape deserializeAutoCutThemes reads
     * back. The music effect is not written here: it is stored under musicOnVideo with the other
     * music effects.
     */
    public final void serializeAutoCutThemes(File sessionFile, SerializablePrireNixThemes prireNixThemes) {
        logWithMainThreadFlag("serializeAutoCutThemes");
        try {
            // Each theme becomes an object with the same field names that deserializeAutoCutThemes
            // reads, and its timed effects and video sources become arrays.
            JSONArray themesArray = new JSONArray();
            for (SerializablePrireNixTheme theme : prireNixThemes.getThemes()) {
                JSONObject themeJson = new JSONObject();
                themeJson.put("trackId", theme.getTrackId());
                themeJson.put("trackName", theme.getTrackName());
                themeJson.put("trackArtist", theme.getTrackArtist());
                themeJson.put("trackUrl", theme.getTrackUrl());
                themeJson.put("trackCoverUrl", theme.getTrackCoverUrl());
                themeJson.put("trackStart", theme.getTrackStart());
                themeJson.put("trackEnd", theme.getTrackEnd());
                themeJson.put("trackDuration", theme.getTrackDuration());
                themeJson.put("subtitle", theme.getSubtitle());
                JSONArray effectsArray = new JSONArray();
                for (SerializableTimedEffect effect : theme.getEffects()) {
                    effectsArray.put(TimedEffectJsonMapper.toJson(effect));
                }
                themeJson.put("effects", effectsArray);
                JSONArray sourcesArray = new JSONArray();
                for (SerializableVideoSource source : theme.getVideos()) {
                    sourcesArray.put(new JSONObject(source.toMap()));
                }
                themeJson.put("sources", sourcesArray);
                themesArray.put(themeJson);
            }
            JSONObject themesJson = new JSONObject();
            themesJson.put("selectedIndex", prireNixThemes.getSelectedThemeIndex());
            themesJson.put("themes", themesArray);
            serializeSection(sessionFile, "autocutThemes", themesJson);
        } catch (JSONException e) {
            Log.e("SessionFileRepository", "Can not serialize AI clipping themes", e);
        }
    }

    public final List deserializeTrimmerSession(File sessionFile) {
        logWithMainThreadFlag("deserializeTrimmerSession");
        // Reads the whole file under the semaphore and leaves parsing of the recordings to
        // RecordingJsonCodec.
        return RecordingJsonCodec.readRecordings(readJsonObject(sessionFile));
    }

    public final SerializableCameraTrack deserializeCameraTrack(File sessionFile) {
        logWithMainThreadFlag("deserializeCameraTrack");
        JSONObject trackJson = readJsonObject(sessionFile).optJSONObject("cameraTrack");
        SerializableCameraTrack cameraTrack = null;
        if (trackJson != null) {
            try {
                // id, title and localUri are required: a missing key or a malformed UUID throws,
                // and the catch returns null for the whole track.
                UUID id = UUID.fromString(trackJson.getString("id"));
                String title = trackJson.getString("title");
                String artist = W_2.d("artist", trackJson);
                Uri localUri = Uri.parse(trackJson.getString("localUri"));
                // Start and end default to 0 when absent; the keys are read exactly as "fromMS"
                // and "toMs".
                long fromMs = trackJson.optLong("fromMS", 0L);
                long toMs = trackJson.optLong("toMs", 0L);
                Uri remoteUri = UrlUtils.parseUri(trackJson.optString("remoteUri"));
                cameraTrack = new SerializableCameraTrack(id, localUri, title, artist, fromMs, toMs, remoteUri);
            } catch (Throwable e) {
                cameraTrack = null;
            }
        }
        return cameraTrack;
    }

    public final String deserializeEntryPoint(File sessionFile) {
        logWithMainThreadFlag("deserializeEntryPoint");
        // Returns the entry point's name, or null when the object or its name is absent.
        JSONObject entryPointJson = readJsonObject(sessionFile).optJSONObject("entryPoint");
        String name = null;
        if (entryPointJson != null) {
            try {
                name = entryPointJson.getString("name");
            } catch (Throwable e) {
                name = null;
            }
        }
        return name;
    }

    public final SerializableVideoPlaylist deserializeTrimmer(File sessionFile) {
        logWithMainThreadFlag("deserializeTrimmerSession");
        // Both sources and transitions are required; one missing array or one source that fails to
        // decode makes the whole playlist null, unlike themes, where bad entries are skipped.
        JSONObject trimmerJson = readJsonObject(sessionFile).optJSONObject("trimmer");
        if (trimmerJson != null) {
            try {
                JSONArray sourcesArray = trimmerJson.getJSONArray("sources");
                ArrayList sources = new ArrayList<>();
                int length = sourcesArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject sourceJson = sourcesArray.getJSONObject(i);
                    sources.add(ClipCodec.fromJson(sourceJson));
                }
                JSONArray transitionsArray = trimmerJson.getJSONArray("transitions");
                ArrayList transitions = new ArrayList<>();
                int transitionsLength = transitionsArray.length();
                for (int i = 0; i < transitionsLength; i++) {
                    transitions.add(transitionsArray.getString(i));
                }
                return new SerializableVideoPlaylist(sources, transitions);
            } catch (Throwable e) {
                return null;
            }
        }
        return null;
    }

    /** Runs the callback while holding the session file semaphore. */
    public final void invokeSynchronized(File sessionFile, Function1 callback) {
        Semaphore semaphore = this.semaphore;
        boolean acquired = false;
        try {
            semaphore.acquire();
            acquired = true;
            // The callback gets the value returned by AudioFileWaiter.awaitFile, and that call
            // also runs while the permit is held.
            callback.invoke(AudioFileWaiter.awaitFile(sessionFile));
        } catch (Exception e) {
            Log.w("SessionFileRepository", "invokeSynchronized", e);
        } finally {
            if (acquired) {
                semaphore.release();
            }
        }
    }

    public final void serializeCameraRecordings(File sessionFile, List cameraRecordings) {
        logWithMainThreadFlag("serializeCameraRecordings");
        // Each recording takes and releases the semaphore on its own, so other work on the file
        // can run between two recordings.
        for (SerializableCameraRecording cameraRecording : (List<SerializableCameraRecording>) cameraRecordings) {
            logWithMainThreadFlag("serializeCameraRecording");
            invokeSynchronized(sessionFile, new LambdaDispatcher(cameraRecording, this, sessionFile, 29));
        }
    }

    public final void serializeTrimmer(File sessionFile, SerializableVideoPlaylist trimmerVideo) {
        logWithMainThreadFlag("serializeTrimmerVideo");
        // Sources are turned into maps and both lists into arrays, giving the sources and
        // transitions shape that deserializeTrimmer reads back.
        Iterable sources = (Iterable) trimmerVideo.sources;
        ArrayList sourceMaps = new ArrayList<>();
        for (SerializableVideoSource source : (Iterable<SerializableVideoSource>) sources) {
            sourceMaps.add(source.toMap());
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("sources", sourceMaps.toArray(new Map[0]));
        map.put("transitions", ((Collection) trimmerVideo.transitions).toArray(new String[0]));
        serializeSection(sessionFile, "trimmer", new JSONObject(map));
    }

    /**
     * Never returns null: a missing or zero-length file gives an empty object, and malformed JSON
     * is logged and also gives an empty object.
     */
    public final JSONObject readJsonObject(File sessionFile) {
        try {
            Semaphore semaphore = this.semaphore;
            semaphore.acquire();
            // The inner try starts only after acquire succeeds, so the finally releases only a
            // permit that was actually taken.
            try {
                return sessionFile.exists() && sessionFile.length() > 0L
                        ? new JSONObject(FileContents.readText(sessionFile))
                        : new JSONObject();
            } catch (JSONException e) {
                Log.w("SessionFileRepository", "syncConvertToJsonObject", e);
                return new JSONObject();
            } finally {
                semaphore.release();
            }
        } catch (Throwable thrown) {
            // An interrupted acquire or an I/O failure while reading is rethrown unchanged without
            // being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The key, JSON and file go to ActionHandler, which runs through invokeSynchronized under the
     * semaphore, so failures there are logged and not thrown.
     */
    public final void serializeSection(File sessionFile, String key, JSONObject json) {
        logWithMainThreadFlag("syncSerialize");
        invokeSynchronized(sessionFile, new ActionHandler(this, key, json, sessionFile));
    }

    /** Rethrows checked exceptions without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(e) and satisfy the
        // compiler.
        throw (T) thrown;
    }
}
