/*
 * Keeps the editor's session state in one JSON file, session.txt, in the session directory, split
 * into named sections such as aspect, entryPoint, editor, volume, captionsMetadata and the effect
 * arrays. Save methods write one section through SessionFileRepository, some of them by handing an
 * action to invokeSynchronized keyed on the file. Load methods read the whole JSON object and pick
 * out a section, falling back to null, a default value or an empty list. The clear methods first
 * read the sections they keep, then delete the file, then write those sections back. The class
 * also builds music effects, looping a short track into a WAV file, and checks free storage.
 */
package app.dispatch6;

import app.captions.LambdaDispatcher;

import Fl.D_2;

import actions.ActionHandler;

import app.camera.config2.ConfigSnapshot;
import app.camera.config2.PresetSize;

import app.core3.AspectRatioProvider;
import app.core3.CameraMode;
import app.core3.SerializableCameraTrack;
import app.core3.SixteenNineAspectRatioProvider;

import app.drafts.SessionSerializer;
import app.editor.effects.ContextHolder;
import app.editor.effects.RecordOptionsFactory;

import app.editor4.EditorConfig;
import app.editor4.ImageLoader;

import app.bridge3.ActionRunner;

import app.media2.ImageCodec;
import app.media2.MediaCacheRegistry;
import app.media2.ThumbRange;

import app.media4.AudioFileWaiter;
import app.media4.UrlUtils;

import app.media6.MediaFileNameHelper;
import app.media6.VideoCodec;

import app.mediapicker.DraftsManager;

import app.export2.ExportTask;
import app.video.export.ImageFileWriter;

import app.common.view.AppUtils;

import app.account.ui.WavWriter;

import app.effect.internal.AspectSettingsJson;
import app.effect.internal.DrawEffectJson;
import app.effect.internal.EffectJsonCodec;
import app.effect.internal.MusicEffectJson;
import app.effect.internal.ObjectEffectJson;
import app.effect.internal.ObjectEffectJson2;
import app.effect.internal.SourceJsonParser;
import app.effect.internal.TextEffectJson;
import app.effect.internal.TimedEffectJsonMapper;

import editor.model.OutputSizeCalculator;
import editor.model.ScreenMode;
import editor.model.VideoRecordRange;

import shape.ComponentFactory;

import app.language.Language;

import analytics.AnalyticsTracker;

import app.errors.SessionInitException;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.fenriro.sdk.core.AspectRatio;
import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.core.effects.FadeEffect;
import com.fenriro.sdk.ve.data.aspect.AspectSettings;
import com.fenriro.sdk.ve.media.AudioData;
import com.fenriro.sdk.veui.data.session.PrireNixSession;
import com.fenriro.sdk.veui.data.session.SerializablePrireNixThemes;
import com.fenriro.sdk.veui.data.session.SerializableMusicEffect;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.fenriro.sdk.veui.domain.effects.MusicEffectType;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.UriFiles;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelUuid;
import android.os.StatFs;
import android.util.Log;
import android.util.Size;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SessionEditor implements EditorSession {
    public final ImageCodec fileProvider;
    public final MediaFileNameHelper nameGenerator;
    public final ImageFileWriter videoRepository;
    public final ImageLoader settingsRepository;
    public final OutputSizeCalculator effectRepository;
    public final ConfigSnapshot captionsConfig;
    public final Object lock;
    public final Context context;
    public final AnalyticsTracker durationResolver;
    public final ContextHolder audioExtractor;
    public final DraftsManager directoryProvider;
    public final AspectRatioProvider aspectRatioProvider;
    /**
     * Every load, save and clear method reads or writes session.txt through this repository, so it
     * holds the only path to the file's sections.
     */
    public final SessionFileRepository sessionStorage;
    public final RecordOptionsFactory fileSystem;
    public final EditorConfig videoSettingsStorage;
    /** Writes the trimmer's timed effects off the main thread, one write after another. */
    public final SessionSerializer serializer;

    public SessionEditor(
            ImageCodec fileProvider,
            MediaFileNameHelper nameGenerator,
            ImageFileWriter videoRepository,
            ImageLoader settingsRepository,
            OutputSizeCalculator effectRepository,
            ConfigSnapshot captionsConfig,
            El.h_2 lock,
            MediaCacheRegistry cacheRegistry,
            Context context,
            AnalyticsTracker durationResolver,
            ExportTask videoExporter,
            ContextHolder audioExtractor,
            DraftsManager directoryProvider,
            AspectRatioProvider aspectRatioProvider,
            SessionFileRepository sessionStorage,
            RecordOptionsFactory fileSystem,
            EditorConfig videoSettingsStorage) {
        this.fileProvider = fileProvider;
        this.nameGenerator = nameGenerator;
        this.videoRepository = videoRepository;
        this.settingsRepository = settingsRepository;
        this.effectRepository = effectRepository;
        this.captionsConfig = captionsConfig;
        this.lock = lock;
        this.context = context;
        this.durationResolver = durationResolver;
        this.audioExtractor = audioExtractor;
        this.directoryProvider = directoryProvider;
        this.aspectRatioProvider = aspectRatioProvider;
        this.sessionStorage = sessionStorage;
        this.fileSystem = fileSystem;
        this.videoSettingsStorage = videoSettingsStorage;
        // The serializer is built on the same sessionStorage, so it and this editor go through one
        // repository instance.
        this.serializer = new SessionSerializer(sessionStorage);
    }

    /** The file holding the timed effects: session.txt, read back by loadTypedEffects. */
    public File timedEffectsFile() {
        return getSessionFile();
    }

    @Override
    public void saveSessionV2(EditorSessionV2 sessionV2) {
        Intrinsics.checkNotNullParameter(sessionV2, "sessionV2");

        // Log message
        String message2 = "writeSession = " + sessionV2;
        Log.d("SessionEditor", message2);

        // getSessionFile creates the directory and an empty file when they are missing, so the
        // write below always has a target.
        File file = getSessionFile();

        ActionRunner action = new ActionRunner(sessionV2, 17);

        SessionFileRepository.logWithMainThreadFlag("serializeSessionV2");
        SessionFileRepository repository = this.sessionStorage;
        ActionHandler wrapped = new ActionHandler(action, this.sessionStorage, file, 26);
        // Runs the write through invokeSynchronized with the session file as key.
        // saveMusicEffects, saveEditorEffects and the clear methods use the same path.
        repository.invokeSynchronized(file, wrapped);
        return;
    }

    @Override
    public void saveMusicEffects(Iterable musicEffects) {
        File file = getSessionFile();

        SessionFileRepository.logWithMainThreadFlag("serializeMusicEffects");
        SessionFileRepository repository = this.sessionStorage;
        ActionDispatcher action = new ActionDispatcher(repository, musicEffects, file);
        repository.invokeSynchronized(file, action);
    }

    @Override
    public EditorMusicEffect createMusicEffect(
            ThumbRange trackData,
            long position,
            long duration,
            long startTime,
            long currentTime) {
        try {
            Intrinsics.checkNotNullParameter(trackData, "trackData");

            // Get media file
            Uri musicUri = trackData.localUri;

            // Get duration of media
            AnalyticsTracker trackLengthCalc2 = this.durationResolver;
            // The track length in the same unit as startTime and currentTime. A length of zero
            // makes the long modulo on the next line throw ArithmeticException, which the outer
            // catch rethrows unchanged.
            long trackLength = trackLengthCalc2.sizeOf(musicUri);

            // Share of the track length that the effect has to cover
            double endPoint = (currentTime % trackLength + startTime) / (double) trackLength;

            // If the effect runs past the track end, loop the audio to cover it
            Uri mediaFile;
            if (endPoint > 1.0) {
                // Get file type
                Context context = this.context;
                Map mimeTypes = AudioFileWaiter.mimeTypes;
                File trimmedTrack = null;
                String fileType;
                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        // Metadata key 12 is the retriever's MIME type key, which matches the log
                        // label. The retriever is released in the finally block even when
                        // setDataSource throws.
                        retriever.setDataSource(context, musicUri);
                        fileType = retriever.extractMetadata(12);
                    } finally {
                        retriever.release();
                    }
                } catch (IllegalArgumentException e) {
                    Log.w("CoreFileExt", "getMimeTypeByMetadataRetriever: ", e);
                    fileType = null;
                } catch (RuntimeException e) {
                    Log.w("CoreFileExt", "getMimeTypeByMetadataRetriever: ", e);
                    fileType = null;
                }

                // A missing or empty MIME type skips the looping work, and the effect uses the
                // original track.
                if (fileType != null && fileType.length() != 0) {
                    // Set looped file location
                    File trimFile = new File(this.directoryProvider.getDraftStorage().sessionDir,
                            this.nameGenerator.formatCurrentDate().concat(".wav"));

                    File file = UriFiles.e(musicUri);

                    if (endPoint <= 1.0) {
                        trimmedTrack = file;
                    } else {
                        // If decoding returns null, trimmedTrack stays null and the effect falls
                        // back to the original URI.
                        AudioData audioData = ComponentFactory.decodeAudioDefault(this.audioExtractor.getContext(),
                                Uri.fromFile(file),
                                com.fenriro.sdk.ve.media.b_2.AS_IS,
                                24);

                        if (audioData != null) {
                            // Get audio buffer
                            ByteBuffer audioBuffer = audioData.byteBuffer;
                            Intrinsics.checkNotNullExpressionValue(audioBuffer, "getByteBuffer(...)");

                            int bufferSize = audioBuffer.limit();
                            byte[] newBuffer = new byte[bufferSize];

                            audioBuffer.get(newBuffer);

                            // Repeat the buffer until the longer length is filled
                            int roundSize = Wl.a_2.h((double) bufferSize * endPoint);
                            byte[] trimBuffer = new byte[roundSize];
                            int startPosition = 0;
                            int currentLength = bufferSize;

                            // Trace with bufferSize 1000 and roundSize 1333. startPosition 0 with
                            // length 1000 moves to 1000. The remainder 333 is below 1000, so the
                            // length becomes 1333 % 1000 = 333. The next step ends at 1333 and the
                            // loop stops. With roundSize 2000, there are two full passes of 1000
                            // and no tail.
                            do {
                                Fl.ArrayHelpers.n(newBuffer,
                                        trimBuffer,
                                        startPosition,
                                        0,
                                        currentLength,
                                        4);

                                startPosition = currentLength + startPosition;
                                if (roundSize - startPosition < bufferSize) {
                                    currentLength = (int) ((long) roundSize % bufferSize);
                                } else {
                                    currentLength = bufferSize;
                                }
                            }
                            while (startPosition < roundSize);

                            // The WAV file is written with the channel count and sample rate of
                            // the decoded audio, so the looped copy keeps the source format.
                            WavWriter.write(trimFile, trimBuffer, audioData.channels, audioData.sampleRate);
                            trimmedTrack = trimFile;
                        }
                    }

                    if (trimmedTrack != null) {
                        Uri trimmedUri = Uri.fromFile(trimmedTrack);
                        // If Uri.fromFile returns null, the original track URI is used instead.
                        if (trimmedUri == null) {
                            trimmedUri = musicUri;
                        }

                        mediaFile = trimmedUri;
                    } else {
                        mediaFile = musicUri;
                    }
                } else {
                    mediaFile = musicUri;
                }
            }
            else {
                mediaFile = musicUri;
            }

            // The first value is always startTime. The second is the original trackLength when no
            // looped file was made; otherwise the looped file is measured again, because it is
            // longer.
            Pair trimInfo = mediaFile.equals(musicUri)
                    ? new Pair(startTime, trackLength)
                    : new Pair(startTime, trackLengthCalc2.sizeOf(mediaFile));
            long startTimev = ((Number) (trimInfo.getFirst())).longValue();
            long endTimev = ((Number) (trimInfo.getSecond())).longValue();

            // The effect id comes from the track id, so the same track always yields the same
            // ParcelUuid.
            ParcelUuid id = new ParcelUuid(trackData.trackId);
            String title = trackData.title;
            String artist = trackData.artist;
            long startTimev2 = Math.min(startTimev, endTimev);
            MusicEffectType type = MusicEffectType.CAMERA_TRACK;
            long endTimev2 = Math.min(startTimev, endTimev);
            Uri localUri = trackData.localUri;
            FadeEffect emptyFade = FadeEffect.Companion.getEMPTY();
            Uri remoteUri = UrlUtils.parseUri(trackData.sourceUrl);

            // mediaFile fills both URI slots for the playable file. localUri and remoteUri still
            // point at the original track and its source URL, even when a looped WAV is played.
            return new EditorMusicEffect(
                    id,
                    mediaFile,
                    startTimev2,
                    duration,
                    position,
                    false,
                    1.0F,
                    0,
                    mediaFile,
                    endTimev2,
                    null,
                    emptyFade,
                    false,
                    remoteUri,          // (Uri) Remote path
                    title,              // (String) Track title
                    endTimev,           // (long) Duration of track
                    null,
                    type,
                    artist,             // (String) Artist name
                    localUri,           // (Uri) Local path
                    null,
                    null,
                    null,
                    7344160,
                    null);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged, so checked exceptions from
            // decoding or file writes reach the caller without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void clearPrireNixSession() {
        Log.d("SessionEditor", "Clear Ai Clipping session");

        File file1 = getSessionFile();
        SessionFileRepository repository = this.sessionStorage;
        // The camera track, entry point and trimmer recordings are read before clearSessionParams
        // deletes the file. Anything not read here is lost.
        SerializableCameraTrack trackData = repository.deserializeCameraTrack(file1);
        ScreenMode screenMode = loadEntryPoint();
        File file2 = getSessionFile();
        List trimSession = repository.deserializeTrimmerSession(file2);
        // Deletes session.txt. The next getSessionFile call recreates it empty, so only the
        // sections written back below remain.
        clearSessionParams();
        // An empty recordings list writes nothing, so no empty section is created.
        if (!((Collection) trimSession).isEmpty()) {
            repository.serializeCameraRecordings(file2, trimSession);
        }
        if (trackData != null) {
            File file3 = getSessionFile();
            SessionFileRepository.logWithMainThreadFlag("serializeCameraTrack");
            // The camera track is restored through invokeSynchronized, like the other queued
            // writes.
            repository.invokeSynchronized(file3, new LambdaDispatcher(trackData, repository, file3, 16));
        }

        // Always writes an entry point. When none was stored, loadEntryPoint returned the default
        // mode, and that default is written.
        saveEntryPoint(screenMode);
        SessionFileRepository.logWithMainThreadFlag("clearPrireNix");
        // Runs last, against the rebuilt file, with JsonFieldRemover mode 1. The log label names
        // this step clearPrireNix.
        repository.invokeSynchronized(file2, new JsonFieldRemover(repository, file2, 1));
    }

    /**
     * Uses the same read, delete and restore order as clearPrireNixSession, but keeps more: the
     * camera track, aspect settings, entry point, trimmer playlist and trimmer recordings. Every
     * other section in session.txt, editor effects included, is lost.
     */
    @Override
    public void clearEditorSession() {
        Log.d("SessionEditor", "Clear editor session");

        File file = getSessionFile();
        SessionFileRepository repository = this.sessionStorage;
        SerializableCameraTrack trackData = repository.deserializeCameraTrack(file);
        // May be null. saveAspectSettings(null) at the end then writes an empty aspect section.
        AspectSettings settings = loadAspectSettings();
        ScreenMode screenMode = loadEntryPoint();
        File file2 = getSessionFile();
        SerializableVideoPlaylist playlist = repository.deserializeTrimmer(file2);
        List trimSession = repository.deserializeTrimmerSession(file2);
        // The file is deleted only after every kept section has been read into memory. Reversing
        // this order would read an empty file.
        clearSessionParams();
        if (playlist != null) {
            repository.serializeTrimmer(file2, playlist);
        }
        if (!((Collection) trimSession).isEmpty()) {
            repository.serializeCameraRecordings(file2, trimSession);
        }
        if (trackData != null) {
            File file3 = getSessionFile();
            SessionFileRepository.logWithMainThreadFlag("serializeCameraTrack");
            repository.invokeSynchronized(file3, new LambdaDispatcher(trackData, repository, file3, 16));
        }
        saveAspectSettings(settings);
        saveEntryPoint(screenMode);
    }

    @Override
    public void clearFiles(Tl.k_2 callback) {
        Log.d("SessionEditor", "Clear files");
        File sessionDir = getSessionDirectory();

        // Only direct children are listed, and nothing is descended. listFiles returns null when
        // the directory cannot be read, and then nothing is deleted.
        File[] files = sessionDir.listFiles();
        if (files != null) {
            for (File file : files) {
                Intrinsics.checkNotNull(file);
                // Each entry for which callback.a returns true is deleted. The result of delete is
                // ignored, so a file that cannot be removed is skipped silently.
                if (((Boolean) callback.a(file)).booleanValue()) {
                    file.delete();
                }
            }
        }
        return;
    }

    /**
     * Writes the empty aspect section a cleared session starts from, so the next editor takes the
     * default aspect ratio.
     */
    public void resetState() {
        saveAspectSettings(null);
    }

    @Override
    public void clearSessionParams() {
        Log.d("SessionEditor", "Clear session params");
        File sessionFile = getSessionFile();
        // The return value of delete is ignored. Later calls to getSessionFile recreate an empty
        // file either way.
        sessionFile.delete();
    }

    @Override
    public void clearTrimmerSession() {
        Log.d("SessionEditor", "Clear trimmer session");
        // trimmer and file point at the same session.txt. The two removals, modes 2 and 3, run one
        // after the other and carry the log labels clearTrimmerSession and clearVolumes.
        File trimmer = getSessionFile();
        File file = getSessionFile();
        SessionFileRepository.logWithMainThreadFlag("clearTrimmerSession");
        SessionFileRepository repository = this.sessionStorage;
        repository.invokeSynchronized(file, new JsonFieldRemover(repository, file, 2));
        SessionFileRepository.logWithMainThreadFlag("clearVolumes");
        repository.invokeSynchronized(trimmer, new JsonFieldRemover(repository, trimmer, 3));
    }

    @Override
    public Language loadCaptionsLanguage() {
        File file = getSessionFile();
        Language defaultLang = Language.ENGLISH;

        SessionFileRepository.logWithMainThreadFlag("deserializeCaptionsLanguage");
        JSONObject sessionObj = sessionStorage.readJsonObject(file);

        Language lang = null;
        // A missing captionsMetadata section returns ENGLISH.
        Object langObj = sessionObj.optJSONObject("captionsMetadata");

        if (langObj != null) {
            Object langSess = null;
            try {
                // getString throws when the key is missing, and valueOf throws when the name is
                // not an exact, case-sensitive constant name. Either throw goes to H4_2.i, and a
                // ResultFailure result is then replaced by null and then by ENGLISH.
                String languageName = ((JSONObject) langObj).getString("captions_language");

                Intrinsics.checkNotNullExpressionValue(languageName, "getString(...)");
                langSess = Language.valueOf(languageName);
            } catch (Throwable e) {
                langSess = H4_2.i(e);
            }
            if (langSess instanceof El.ResultFailure) {
                langSess = null;
            }

            lang = (Language) langSess;
            if (lang == null) {
                lang = Language.ENGLISH;
            }
            if (lang != null) {
                defaultLang = lang;
            }
        }
        return defaultLang;
    }

    @Override
    public PrireNixSession loadPrireNixSession() {
        File file = getSessionFile();
        SessionFileRepository repository = this.sessionStorage;

        Float f = null;

        SerializablePrireNixThemes themes = repository.deserializeAutoCutThemes(file);
        // Without saved themes there is no session, and the stored volume is not read at all.
        if (themes == null) {
            return null;
        }

        SessionFileRepository.logWithMainThreadFlag("deserializeVideoVolume");
        JSONObject jsonObj = repository.readJsonObject(file);

        // Reads the volume.volume field that saveVideoVolume writes. A missing section, a missing
        // field or a non-numeric value ends up as a volume of 0.
        JSONObject volume = jsonObj.optJSONObject("volume");
        if (volume != null) {
            Object volumeDouble;
            try {
                volumeDouble = Float.valueOf((float) volume.getDouble("volume"));
            } catch (Throwable e) {
                volumeDouble = H4_2.i(e);
            }
            if (!(volumeDouble instanceof El.ResultFailure)) {
                f = (Float) volumeDouble;
            }
        }

        // The stored double is narrowed to float, and 0 is used when no usable volume was found.
        float volumeFloat = f != null ? f.floatValue() : 0.0F;
        return new PrireNixSession(themes, volumeFloat);
    }

    /**
     * The saved volumes of the AI clipping session: the theme music plays at the volume of its
     * saved music effect, silent when none is saved.
     */
    public VolumeSettings getVolumeSettings() {
        SerializablePrireNixThemes themes = this.sessionStorage.deserializeAutoCutThemes(getSessionFile());
        SerializableMusicEffect musicEffect = themes != null ? themes.getMusicEffect() : null;
        return new VolumeSettings(musicEffect != null ? musicEffect.getVolume() : 0.0f);
    }

    /** The volumes of a saved session. */
    public static final class VolumeSettings {
        public final float musicVolume;

        public VolumeSettings(float musicVolume) {
            this.musicVolume = musicVolume;
        }
    }

    @Override
    public AspectSettings loadAspectSettings() {
        File file = getSessionFile();
        AspectSettings aspect = null;

        SessionFileRepository.logWithMainThreadFlag("deserializeAspect");
        JSONObject jsonObj = sessionStorage.readJsonObject(file);

        // No aspect section returns null. An empty aspect object, which saveAspectSettings(null)
        // writes, is still passed to AspectSettingsJson.fromJson.
        JSONObject aspectObj = jsonObj.optJSONObject("aspect");
        if (aspectObj != null) {
            aspect = AspectSettingsJson.fromJson(aspectObj);
        }

        return aspect;
    }

    @Override
    public ArrayList loadBlurEffects() {
        File file = getSessionFile();

        SessionFileRepository.logWithMainThreadFlag("deserializeBlurEffects");
        JSONObject jsonObj = sessionStorage.readJsonObject(file);

        // A missing pixelateOnVideo array is read as an empty one, so the result is an empty list,
        // never null.
        Object arr = jsonObj.optJSONArray("pixelateOnVideo");
        if (arr == null) {
            arr = new JSONArray();
        }

        return ObjectEffectJson.fromJsonArray((JSONArray) arr);
    }

    @Override
    public SerializableEditorEffects loadEditorEffects() {
        File file = getSessionFile();

        SessionFileRepository.logWithMainThreadFlag("deserializeEditorEffects");
        JSONObject jsonObj = sessionStorage.readJsonObject(file);
        // The whole session object is passed on, so deserializeEffects picks its own sections.
        return SessionFileRepository.deserializeEffects(jsonObj);
    }

    @Override
    public ScreenMode loadEntryPoint() {
        File file = getSessionFile();
        String entryPoint = sessionStorage.deserializeEntryPoint(file);

        // Fallback used when no constant matches the stored name, including when no entry point
        // was ever saved.
        ScreenMode defaultMode = ScreenMode.getDefault();
        Intrinsics.checkNotNullParameter(defaultMode, "defaultValue");
        ScreenMode[] modes = ScreenMode.values();
        int l = modes.length;
        ScreenMode screenMode = null;

        for (int i = 0; i < l; i++) {
            ScreenMode mode = modes[i];
            // Matches on toString, the same string saveEntryPoint stores. A stored name that
            // matches no constant falls through to the default mode.
            if (Intrinsics.areEqual(mode.toString(), entryPoint)) {
                screenMode = mode;
                break;
            }
        }
        ScreenMode configMode = screenMode != null ? screenMode : defaultMode;

        String message = "Get entry point = " + configMode;
        Log.d("SessionEditor", message);
        return configMode;
    }

    @Override
    public File getSessionDirectory() {
        // createStorage is called on each access. The result of mkdirs is not checked here;
        // getSessionFile handles a directory that is still missing.
        File sessionDir = this.fileProvider.createStorage().sessionDir;
        if (!sessionDir.exists()) {
            sessionDir.mkdirs();
        }
        return sessionDir;
    }

    @Override
    public ArrayList loadMusicEffects() {
        File file = getSessionFile();

        SessionFileRepository.logWithMainThreadFlag("deserializeMusicEffects");
        JSONObject jsonObj = sessionStorage.readJsonObject(file);

        // musicOnVideo is also read by loadTypedEffects. A missing array gives an empty list.
        Object arr = jsonObj.optJSONArray("musicOnVideo");
        if (arr == null) {
            arr = new JSONArray();
        }
        return MusicEffectJson.fromJsonArray((JSONArray) arr);
    }

    @Override
    public File getSessionFile() {
        try {
            // getSessionDirectory has already tried to create the directory, so a directory that
            // still does not exist means creation failed.
            File sessionDir = getSessionDirectory();

            // A session file in the root directory means the session folder could not be created
            if (!sessionDir.exists()) {
                File parentDir = this.fileProvider.createStorage().rootDir;
                File[] files = parentDir.listFiles();

                if (files != null) {
                    int k = files.length;
                    int i = 0;
                    boolean b = false;

                    while (i < k) {
                        File child = files[i];

                        boolean b1 = child.isDirectory();
                        boolean b2 = false;

                        if (!b1) {
                            String childName = child.getName();
                            Intrinsics.checkNotNullExpressionValue(childName, "getName(...)");
                            // Only plain files are tested, each against the name session.txt
                            // through ln.o_2.t. The first match stops the scan and throws.
                            b2 = ln.o_2.t("session.txt", childName, false);
                        }

                        if (!b2) {
                            i++;
                        }
                        else {
                            b = true;
                            break;
                        }
                    }

                    if (b) {
                        throw new SessionInitException("Cannot initialize session. Folder is not created.", 0);
                    }
                }

                // With no stray session file in the root, directory creation is tried again before
                // the file is opened.
                sessionDir = this.getSessionDirectory();
                sessionDir.mkdirs();
            }

            File sessionFile = new File(sessionDir, "session.txt");
            if (!sessionFile.exists()) {
                // Creates an empty file when none exists. An IOException here reaches the caller
                // through sneakyThrow.
                sessionFile.createNewFile();
            }
            return sessionFile;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public EditorSessionV2 loadEditorSessionV2() {
        File file = getSessionFile();

        Log.d("SessionFileRepository", "deserializeEditorSessionV2");
        SessionFileRepository repository = this.sessionStorage;
        JSONObject sessionObj = repository.readJsonObject(file);

        Object editorObj = sessionObj.optJSONObject("editor");
        SerializableVideoPlaylist playlist = null;

        if (editorObj != null) {
            // A missing editor section, or sources that parseSources cannot read, returns null for
            // the whole session, even when effects and aspect are stored.
            playlist = SourceJsonParser.parseSources((JSONObject) editorObj);
        }

        if (playlist == null) {
            Log.w("SessionFileRepository", "Unknown video playlist for editor v2", null);
            return null;
        }

        SerializableEditorEffects editorEffects = SessionFileRepository.deserializeEffects(sessionObj);

        AspectSettings aspect = null;
        Object aspectObj = sessionObj.optJSONObject("aspect");
        if (aspectObj != null) {
            aspect = AspectSettingsJson.fromJson((JSONObject) aspectObj);
        }
        // Effects and aspect are read from the same JSON object as the playlist, so all three come
        // from one read of the file.
        return new EditorSessionV2(playlist, editorEffects, aspect);
    }

    @Override
    public Bitmap loadThumbnail(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");

        ImageLoader loader = this.settingsRepository;
        return loader.load(true, uri);
    }

    @Override
    public ArrayList loadTypedEffects() {
        File file = getSessionFile();

        SessionFileRepository.logWithMainThreadFlag("deserializeTypedEffects");
        JSONObject jsonObj = sessionStorage.readJsonObject(file);

        // Reads seven arrays. Each missing array counts as empty, so a fresh session yields an
        // empty list.
        Object arr = jsonObj.optJSONArray("textOnVideo");
        if (arr == null) {
            arr = new JSONArray();
        }
        List textEffectList = TextEffectJson.fromJsonArray((JSONArray) arr);

        arr = jsonObj.optJSONArray("drawOnVideo");
        if (arr == null) {
            arr = new JSONArray();
        }
        List drawEffectList = DrawEffectJson.fromJsonArray((JSONArray) arr);

        arr = jsonObj.optJSONArray("lowerThirdOnVideo");
        if (arr == null) {
            arr = new JSONArray();
        }
        List lowerOrdList = EffectJsonCodec.fromJson((JSONArray) arr);

        arr = jsonObj.optJSONArray("gifOnVideo");
        if (arr == null) {
            arr = new JSONArray();
        }
        List gifList = ObjectEffectJson2.fromJsonArray((JSONArray) arr);

        arr = jsonObj.optJSONArray("musicOnVideo");
        if (arr == null) {
            arr = new JSONArray();
        }
        List musicList = MusicEffectJson.fromJsonArray((JSONArray) arr);

        arr = jsonObj.optJSONArray("timedEffectsOnVideo");
        if (arr == null) {
            arr = new JSONArray();
        }
        List timedList = TimedEffectJsonMapper.fromJson((JSONArray) arr);

        arr = jsonObj.optJSONArray("pixelateOnVideo");
        if (arr == null) {
            arr = new JSONArray();
        }
        List gifList2 = ObjectEffectJson.fromJsonArray((JSONArray) arr);

        // The output order differs from the read order: text, gif, draw, music, timed and pixelate
        // effects, with lower-third effects appended last.
        ArrayList outList = new ArrayList();
        outList.addAll(textEffectList);
        outList.addAll(gifList);
        outList.addAll(drawEffectList);
        outList.addAll(musicList);
        outList.addAll(timedList);
        outList.addAll(gifList2);

        outList.addAll(lowerOrdList);
        return outList;
    }

    @Override
    public boolean hasEnoughStorage(long l, float f) {
        File sessionDir = this.getSessionDirectory();
        StatFs stat = new StatFs(sessionDir.getPath());
        // Available bytes times 8, which gives bits.
        float bytes = stat.getAvailableBytes() * 8.0f;

        ConfigSnapshot config = this.captionsConfig;

        PresetSize presetSize = config.config.getPresetSize();

        // The provider is cast to SixteenNineAspectRatioProvider, so any other implementation
        // makes this call throw ClassCastException.
        AspectRatio aspectRatio = ((SixteenNineAspectRatioProvider) this.aspectRatioProvider).getAspectRatio();
        OutputSizeCalculator size = this.effectRepository;

        Size outSize = size.getSize(presetSize, aspectRatio);

        // Find out max video duration given available file size
        long maxSize = (long) (float) Math.floor(bytes / (R5_2.d(
                outSize.getWidth(),
                outSize.getHeight(),
                VideoCodec.BASELINE,
                f,
                false) + 131072) * 0.5f);

        // l is compared in milliseconds. f is only passed into the divisor calculation.
        return l <= TimeUnit.MILLISECONDS.convert(maxSize, TimeUnit.SECONDS);
    }

    @Override
    public void saveEditorVideos(List videos) {
        Intrinsics.checkNotNullParameter(videos, "videoRanges");

        String message = "Save editor session. Count video = " + videos.size();
        Log.d("SessionEditor", message);

        List sources = new ArrayList(Fl.p_2.e((Iterable) videos, 10));
        Iterator iterator = ((Iterable) videos).iterator();
        while (iterator.hasNext()) {
            // Each range becomes a SerializableVideoSource field by field. The media id is stored
            // as its plain UUID.
            VideoRecordRange videoRange = (VideoRecordRange) iterator.next();
            Uri sourceUri = videoRange.sourceUri;
            long playFromMs = videoRange.playFromMs;
            long playToMs = videoRange.playToMs;
            long durationMs = videoRange.durationMs;
            Rotation rotation = videoRange.rotation;
            CameraMode cameraMode = videoRange.type;
            boolean pipApplied = videoRange.pipApplied;
            Uri additionalAudioSourceUri = videoRange.additionalAudioSourceUri;
            boolean containsAudio = videoRange.containsAudio;
            UUID uuid = videoRange.mediaId.getUuid();
            Intrinsics.checkNotNullExpressionValue(uuid, "getUuid(...)");
            sources.add(new SerializableVideoSource(sourceUri, playFromMs, playToMs, durationMs, rotation, videoRange.fileMetaRotation, cameraMode, pipApplied, additionalAudioSourceUri, containsAudio, uuid));
        }
        File file = getSessionFile();
        SessionFileRepository.logWithMainThreadFlag("serializeEditorVideo");
        List pairs = new ArrayList(Fl.p_2.e((Iterable) sources, 10));
        Iterator iterator2 = sources.iterator();
        while (iterator2.hasNext()) {
            pairs.add(((SerializableVideoSource) iterator2.next()).toMap());
        }


        // The source maps are stored as an array under the sources key. An empty list stores an
        // empty array.
        Object[] copyOfMap = pairs.toArray(new Map[0]);
        Pair pair = new Pair("sources", (Object) copyOfMap);

        Map mapOf = Fl.SingletonMaps.c(pair);
        JSONObject jsonObject = new JSONObject(mapOf);
        SessionFileRepository repository = this.sessionStorage;
        // Written as the editor section, which loadEditorSessionV2 reads back.
        repository.serializeSection(file, "editor", jsonObject);

        return;
    }

    @Override
    public VideoRecordRange copyVideoToMovies(VideoRecordRange videoRecordRange) {
        Uri sourceUri = videoRecordRange.sourceUri;
        Intrinsics.checkNotNullParameter("Save video = " + sourceUri, "message");
        Log.d("SessionEditor", "Save video = " + sourceUri);
        Intrinsics.checkNotNullParameter("Copy to movies = " + sourceUri, "message");
        Log.d("SessionEditor", "Copy to movies = " + sourceUri);

        // The target URI is built from the session directory plus a date-based .mp4 name. Despite
        // the log text, moviesDir is used only for the log line below.
        Uri compareUri = MediaCacheRegistry.toUri(getSessionDirectory());
        Uri.Builder buildUpon = compareUri.buildUpon();
        MediaFileNameHelper repository = this.nameGenerator;
        String fileName = repository.formatCurrentDate().concat(".mp4");
        buildUpon.appendPath(fileName);
        Uri outputUri = buildUpon.build();

        File srcFile = UriFiles.e(sourceUri);
        Intrinsics.checkNotNull(outputUri);
        File dstFile = UriFiles.e(outputUri);
        // Ql.o_2.c receives the source file and the new session-directory file, each resolved from
        // its URI through UriFiles.e.
        Ql.o_2.c(srcFile, dstFile, true);

        String message = "Session structure\n ";
        ImageCodec provider = this.fileProvider;
        File outputDir = provider.createStorage().moviesDir;
        String compareString = com.google.android.gms.internal.mlkit_vision_face_bundled.StorageFiles.c(outputDir);

        Intrinsics.checkNotNullParameter(message.concat(compareString), "message");
        Log.d("SessionEditor", message.concat(compareString));

        Uri outputUri2 = outputUri;
        // Returns a copy of the range from VideoRecordRange.copy, with outputUri in place of the
        // source location.
        return VideoRecordRange.copy(videoRecordRange,
                null,
                outputUri2,
                0L,
                0L,
                null,
                null,
                0.0f,
                65527);
    }

    @Override
    public void saveAspectSettings(AspectSettings aspectSettings) {
        Intrinsics.checkNotNullParameter("Set aspect settings = " + aspectSettings, "message");
        Log.d("SessionEditor", "Set aspect settings = " + aspectSettings);

        File file = getSessionFile();

        SessionFileRepository.logWithMainThreadFlag("serializeAspectSettings");
        Map mapOf;
        // Non-null settings store the aspect value and the settings class name. Null stores an
        // empty object, which is how resetState and clearEditorSession write a blank aspect
        // section.
        if (aspectSettings != null) {
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("aspect", aspectSettings.getAspectRatio().getAspect());
            pairs[1] = new Pair("class_name", aspectSettings.getClass().getName());
            mapOf = D_2.g(pairs);
        } else {
            mapOf = Fl.EmptyMap.a;
        }

        JSONObject jsonObject = new JSONObject(mapOf);
        SessionFileRepository repository = this.sessionStorage;
        repository.serializeSection(file, "aspect", jsonObject);
    }

    @Override
    public void saveEditorEffects(SerializableEditorEffects effects) {
        Intrinsics.checkNotNullParameter(effects, "effects");

        File file = getSessionFile();

        // Same write path as saveSessionV2: the effects are wrapped in an action and run through
        // invokeSynchronized keyed on the session file.
        ActionRunner action = new ActionRunner(effects, 16);

        SessionFileRepository.logWithMainThreadFlag("serializeEditorEffects");
        SessionFileRepository repository = this.sessionStorage;
        ActionHandler wrapped = new ActionHandler(repository, action, file, 27);
        repository.invokeSynchronized(file, wrapped);
    }

    @Override
    public void saveEntryPoint(ScreenMode screenMode) {
        Intrinsics.checkNotNullParameter(screenMode, "entryPoint");

        String message3 = "Set entry point = " + screenMode;
        Log.d("SessionEditor", message3);

        File file = getSessionFile();
        String modeString = screenMode.toString();
        Intrinsics.checkNotNullParameter(modeString, "entryPoint");

        String message2 = "serializeEntryPoint = " + modeString;
        SessionFileRepository.logWithMainThreadFlag(message2);

        // Stored as {"name": toString()}, the string that loadEntryPoint compares against each
        // constant.
        JSONObject nameObject = new JSONObject(AppUtils.mapOf("name", modeString));
        SessionFileRepository repository = this.sessionStorage;
        repository.serializeSection(file, "entryPoint", nameObject);
    }

    /**
     * Stored as volume.volume, the shape loadPrireNixSession reads back.
     */
    @Override
    public void saveVideoVolume(float volume) {
        File file = getSessionFile();

        SessionFileRepository.logWithMainThreadFlag("serializeVideoVolume");

        // The float is boxed. loadPrireNixSession reads it back with getDouble and narrows it to
        // float again.
        Map mapOf = Fl.SingletonMaps.c(new Pair("volume", Float.valueOf(volume)));
        JSONObject jsonObject = new JSONObject(mapOf);

        SessionFileRepository repository = this.sessionStorage;
        repository.serializeSection(file, "volume", jsonObject);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the cast does nothing at run
        // time and the original throwable, checked or not, propagates. The return type exists only
        // so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
