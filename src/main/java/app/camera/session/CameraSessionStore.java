/*
 * Rebuilds and persists the camera's recording session on disk. buildCameraSession lists the .mp4
 * files in the drafts camera directory, pairs each one with recording metadata kept in the session
 * JSON under its file name, and turns the result into a CAMERA clip session. saveRecording writes
 * that metadata, and saveMaxVideoDuration writes its own section of the session file.
 * getLastSession puts the camera session at the bottom of a stack and adds whichever later stages
 * the session file holds: either an AI clipping session, or an optional trimmer session followed
 * by an editor session. Reads go through the sessionStore field and writes go through
 * sessionHolder.session, and both are cast to SessionEditor.
 */
package app.camera.session;

import app.files.FileNameMapper;

import kotlin.Lazy;

import tuples.Pair2;

import app.collections.ArrayUtils;

import collections.CollectionUtils;

import collections.CollectionUtils;

import collections.EmptyList;

import app.common.collections.MapBuilder;

import drafts.SortKeys;

import app.captions.LambdaDispatcher;

import app.camera.ui.CameraVideoDetails;

import app.clips.ClipSession;

import app.clips.ClipSessionType;

import app.mediapicker.DraftsManager;

import app.media2.CurrentTrackHolder;

import app.core3.AspectRatioProvider;

import app.core3.CameraMode;

import app.core3.SerializableCameraRecording;

import app.dialog.ScaleFactor;

import app.dispatch6.EditorSession;

import app.dispatch6.SerializableVideoPlaylist;

import app.dispatch6.SerializableVideoSource;

import app.dispatch6.SessionEditor;

import app.dispatch6.SessionFileRepository;

import app.dispatch6.SessionHolder;

import app.effect.internal.RecordingJsonCodec;

import app.effect.internal.SourceJsonParser;

import app.media6.MediaDurationExtractor;

import app.media6.MediaFileNameHelper;


import app.text.NumberParser;

import app.camera.config2.ConfigSnapshot;

import editor.model.OutputSizeCalculator;

import editor.model.VideoRecordRange;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.fenriro.sdk.veui.data.session.SerializablePrireNixThemes;
import com.google.android.gms.internal.mlkit_vision_face_bundled.StorageFiles;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Stack;

import org.json.JSONObject;

public final class CameraSessionStore {
    public final DraftsManager config;
    public final MediaFileNameHelper fileStore;
    public final EditorSession sessionStore;
    public final CurrentTrackHolder dataSource;
    public final OutputSizeCalculator trackFactory;
    public final ConfigSnapshot featureFlags;
    public final SessionHolder sessionHolder;
    public final Context context;
    public final MediaDurationExtractor durationReader;
    public final AspectRatioProvider themeResolver;

    public CameraSessionStore(DraftsManager filterRegister, MediaFileNameHelper fileNameHelper, EditorSession sessionStore, CurrentTrackHolder dataSource, OutputSizeCalculator clipMetadataExtractor, ConfigSnapshot toolManager, SessionHolder sessionHolder, Context context, MediaDurationExtractor durationExtractor, AspectRatioProvider aspectRatioProvider) {
        this.config = filterRegister;
        this.fileStore = fileNameHelper;
        this.sessionStore = sessionStore;
        this.dataSource = dataSource;
        this.trackFactory = clipMetadataExtractor;
        this.featureFlags = toolManager;
        this.sessionHolder = sessionHolder;
        this.context = context;
        this.durationReader = durationExtractor;
        this.themeResolver = aspectRatioProvider;
    }

    /**
     * Returns the camera directory from draft storage and creates it, with any missing parents,
     * the first time it is asked for, so the listing in buildCameraSession and later writes find
     * an existing directory.
     */
    public final File getRecordingsDir() {
        File file = this.config.getDraftStorage().cameraDir;
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Builds the CAMERA clip session from the recordings on disk, one CameraVideoDetails per
     * readable .mp4 file, paired with the track returned by dataSource.loadTrack().
     */
    public final ClipSession buildCameraSession() {
        SessionEditor sessionEditor = (SessionEditor) this.sessionStore;
        // All saved recording metadata is parsed once up front and then searched linearly for each
        // video file.
        List<SerializableCameraRecording> cameraRecordings = RecordingJsonCodec.parseCameraRecordings(sessionEditor.sessionStorage.readJsonObject(sessionEditor.getSessionFile()));
        // listFiles returns null if the directory cannot be listed, and that case falls back to an
        // empty array below.
        File[] fileArrListFiles = getRecordingsDir().listFiles();
        File[] videoFileArr;
        if (fileArrListFiles != null) {
            ArrayList<File> mp4Files = new ArrayList<>();
            for (File file : fileArrListFiles) {
                String path = file.getPath();
                if (NumberParser.endsWith(path, "mp4", false)) {
                    mp4Files.add(file);
                }
            }
            videoFileArr = mp4Files.toArray(new File[0]);
            if (videoFileArr == null) {
                videoFileArr = new File[0];
            }
        } else {
            videoFileArr = new File[0];
        }
        // The mp4 files are ordered here and then sorted again as URIs with a comparator built
        // from fileStore, so the second sort decides the final order wherever it tells files
        // apart.
        File[] fileArrB = StorageFiles.b(videoFileArr, new SortKeys(21));
        ArrayList arrayList = new ArrayList(fileArrB.length);
        for (File file : fileArrB) {
            arrayList.add(Uri.fromFile(file));
        }
        Uri[] uriArr = (Uri[]) arrayList.toArray(new Uri[0]);
        Iterable videoFiles = (Iterable) ArrayUtils.sortedWith(uriArr, new FileNameMapper(this.fileStore, 4));
        ArrayList arrayList2 = new ArrayList();
        Iterator it = videoFiles.iterator();
        while (it.hasNext()) {
            Uri uri = (Uri) it.next();
            // Recording metadata saved for this file, matched by file name
            Object obj = null;
            for (Object obj2 : cameraRecordings) {
                if (Objects.equals(uri.getLastPathSegment(), ((SerializableCameraRecording) obj2).uri)) {
                    obj = obj2;
                    break;
                }
            }
            SerializableCameraRecording serializableCameraRecording = (SerializableCameraRecording) obj;
            CameraVideoDetails cameraVideoDetails3 = null;
            // A file with no matching metadata still becomes a clip with defaults: CAMERA mode, no
            // pip, audio assumed present, Uri.EMPTY as the extra audio source and no image, unless
            // a .png is found next to it.
            CameraMode cameraMode = serializableCameraRecording != null ? serializableCameraRecording.type : null;
            Boolean bool = serializableCameraRecording != null ? serializableCameraRecording.pipApplied : null;
            Context context = this.context;
            MediaDurationExtractor mediaDurationExtractor = this.durationReader;
            CameraMode cameraMode2 = cameraMode == null ? CameraMode.CAMERA : cameraMode;
            boolean z2 = serializableCameraRecording != null ? serializableCameraRecording.containsAudio : true;
            boolean z3 = bool != null ? bool.booleanValue() : false;
            Uri uri2 = serializableCameraRecording != null ? serializableCameraRecording.additionalAudioSourceUri : Uri.EMPTY;
            // Fails fast if stored metadata has a null additionalAudioSourceUri; files without
            // metadata get Uri.EMPTY and pass.
            Objects.requireNonNull(uri2);
            Uri uri3 = serializableCameraRecording != null ? serializableCameraRecording.imageSourceUri : null;
            try {
                // Preview image lies next to the video with the same name
                String path = Uri.parse(NumberParser.replace(uri.toString(), "mp4", "png")).getPath();
                File file3 = new File(path == null ? "" : path);
                // keeps the IOException handler reachable for the compiler (getDurationMs rethrows it)
                if (false) {
                    throw (IOException) null;
                }
                long durationMs = mediaDurationExtractor.getDurationMs(context, uri);
                float value = ScaleFactor.X1.getValue();
                if (file3.exists()) {
                    // An existing preview file overrides the imageSourceUri from the metadata.
                    uri3 = Uri.fromFile(file3);
                }
                cameraVideoDetails3 = new CameraVideoDetails(durationMs, value, uri, cameraMode2, uri3, z3, uri2, z2, 4344);
            } catch (IllegalArgumentException unused) {
                String str = "Cannot select track in MediaExtractor: " + uri;
                Log.w("CameraFileEx", str, null);
            } catch (IOException unused2) {
                String str2 = "Cannot extract duration of file: " + uri;
                Log.w("CameraFileEx", str2, null);
            }
            if (cameraVideoDetails3 != null) {
                arrayList2.add(cameraVideoDetails3);
            }
        }
        return new ClipSession(ClipSessionType.CAMERA, arrayList2, this.dataSource.loadTrack());
    }

    /**
     * Returns the sessions to restore, oldest at the bottom: camera first, then either AI
     * clipping, or trimmer (only when supportsV2 is false) and then editor. Empty or missing
     * stages are skipped, so the smallest result holds only the camera session.
     */
    public final Stack getLastSession(boolean supportsV2) {
        String str = "Get last session. Supports V2 = " + supportsV2;
        Log.d("SessionCamera", str);
        Stack stack = new Stack();
        stack.push(buildCameraSession());
        SessionEditor sessionStore = (SessionEditor) this.sessionStore;
        // Despite its name, this field is used as a lazily created CurrentTrackHolder. It supplies
        // the config for every restored session below.
        Object obj = sessionStore.lock;
        File nextSnapshot = sessionStore.getSessionFile();
        SessionFileRepository sessionStorage = sessionStore.sessionStorage;
        String entryPoint = sessionStorage.deserializeEntryPoint(nextSnapshot);
        SessionFileRepository.logWithMainThreadFlag("deserializeEditorSession");
        JSONObject objectOptJSONObject = sessionStorage.readJsonObject(nextSnapshot).optJSONObject("editor");
        // A missing "editor" object gives a null playlist, which leaves list empty and so yields
        // no AI clipping session.
        SerializableVideoPlaylist serializableVideoPlaylistParseSources = objectOptJSONObject != null ? SourceJsonParser.parseSources(objectOptJSONObject) : null;
        SerializablePrireNixThemes serializablePrireNixThemesDeserializeAutoCutThemes = sessionStorage.deserializeAutoCutThemes(nextSnapshot);
        List list = EmptyList.INSTANCE;
        ClipSession clipSession4;
        // The AI_CLIPPING entry point or any stored auto-cut themes alone are enough here; the
        // only other condition is a non-empty editor playlist.
        if (Objects.equals(entryPoint, "AI_CLIPPING") || serializablePrireNixThemesDeserializeAutoCutThemes != null) {
            if (serializableVideoPlaylistParseSources != null) {
                Iterable<SerializableVideoSource> iterableSources = serializableVideoPlaylistParseSources.sources;
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterableSources, 10));
                for (SerializableVideoSource serializableVideoSource : iterableSources) {
                    arrayList.add(serializableVideoSource.toTimedEffect());
                }
                list = arrayList;
            }
            if (list.isEmpty()) {
                clipSession4 = null;
            } else {
                clipSession4 = new ClipSession(ClipSessionType.AI_CLIPPING, list, ((CurrentTrackHolder) ((Lazy) obj).getValue()).loadTrack());
            }
        } else if (CollectionUtils.contains(CollectionUtils.listOf(new String[]{"CAMERA", "GALLERY"}), entryPoint)) {
            if (serializableVideoPlaylistParseSources != null) {
                Iterable<SerializableVideoSource> iterableSources2 = serializableVideoPlaylistParseSources.sources;
                ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterableSources2, 10));
                for (SerializableVideoSource serializableVideoSource2 : iterableSources2) {
                    arrayList3.add(serializableVideoSource2.toTimedEffect());
                }
                list = arrayList3;
            }
            SerializablePrireNixThemes serializablePrireNixThemesDeserializeAutoCutThemes2 = sessionStorage.deserializeAutoCutThemes(nextSnapshot);
            if (!list.isEmpty() && serializablePrireNixThemesDeserializeAutoCutThemes2 != null && !serializablePrireNixThemesDeserializeAutoCutThemes2.getThemes().isEmpty()) {
                clipSession4 = new ClipSession(ClipSessionType.AI_CLIPPING, list, ((CurrentTrackHolder) ((Lazy) obj).getValue()).loadTrack());
            } else {
                clipSession4 = null;
            }
        } else {
            clipSession4 = null;
        }
        ClipSession prireNixSession = clipSession4;
        // An AI clipping session is always the top of the stack: the trimmer and editor stages are
        // not added after it.
        if (prireNixSession != null) {
            stack.push(prireNixSession);
            return stack;
        }
        // Without an AI clipping session, fall back to the trimmer and editor sessions
        if (!supportsV2) {
            SerializableVideoPlaylist trimmerPlaylist = sessionStorage.deserializeTrimmer(sessionStore.getSessionFile());
            ClipSession trimmerSession;
            if (trimmerPlaylist != null) {
                Iterable iterableSources3 = trimmerPlaylist.sources;
                ArrayList arrayList5 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterableSources3, 10));
                Iterator it = iterableSources3.iterator();
                while (it.hasNext()) {
                    SerializableVideoSource serializableVideoSource3 = (SerializableVideoSource) it.next();
                    // Each trimmer source keeps its from/to trim positions, rotation and audio
                    // flags, and its speed is fixed at X1.
                    arrayList5.add(new VideoRecordRange(null, serializableVideoSource3.durationMs, ScaleFactor.X1.getValue(), serializableVideoSource3.sourceUri, null, serializableVideoSource3.fromPositionMs, serializableVideoSource3.toPositionMs, serializableVideoSource3.rotation, null, serializableVideoSource3.type, null, serializableVideoSource3.pipApplied, serializableVideoSource3.additionalAudioSourceUri, 0.0f, serializableVideoSource3.containsAudio, 19217));
                }
                if (arrayList5.isEmpty()) {
                    trimmerSession = null;
                } else {
                    trimmerSession = new ClipSession(ClipSessionType.TRIMMER, arrayList5, ((CurrentTrackHolder) ((Lazy) obj).getValue()).loadTrack());
                }
                // A trimmer section that exists but has no sources is cleared from storage, so it
                // is not parsed again on the next restore; a missing section is left alone.
                if (trimmerSession == null) {
                    sessionStore.clearTrimmerSession();
                }
            } else {
                trimmerSession = null;
            }
            if (trimmerSession != null) {
                stack.push(trimmerSession);
            }
        }
        // The editor section is parsed again here, independently of the AI clipping check above,
        // and becomes the EDITOR session when it has sources.
        File editorSnapshot = sessionStore.getSessionFile();
        SessionFileRepository.logWithMainThreadFlag("deserializeEditorSession");
        JSONObject objectOptJSONObject2 = sessionStorage.readJsonObject(editorSnapshot).optJSONObject("editor");
        SerializableVideoPlaylist serializableVideoPlaylistParseSources2 = objectOptJSONObject2 != null ? SourceJsonParser.parseSources(objectOptJSONObject2) : null;
        ClipSession clipSession;
        if (serializableVideoPlaylistParseSources2 != null) {
            Iterable<SerializableVideoSource> iterableSources4 = serializableVideoPlaylistParseSources2.sources;
            ArrayList arrayList6 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterableSources4, 10));
            for (SerializableVideoSource serializableVideoSource4 : iterableSources4) {
                arrayList6.add(serializableVideoSource4.toTimedEffect());
            }
            if (arrayList6.isEmpty()) {
                clipSession = null;
            } else {
                clipSession = new ClipSession(ClipSessionType.EDITOR, arrayList6, ((CurrentTrackHolder) ((Lazy) obj).getValue()).loadTrack());
            }
            String str2 = "Last editor session = " + clipSession;
            Log.d("SessionEditor", str2);
            // As with the trimmer, an editor section with no sources is cleared.
            if (clipSession == null) {
                sessionStore.clearEditorSession();
            }
        } else {
            clipSession = null;
        }
        if (clipSession != null) {
            stack.push(clipSession);
        }
        return stack;
    }

    /**
     * Stores the value as {"maxCameraVideoDuration": maxDuration} under the section of the same
     * name, e.g. 60000 becomes {"maxCameraVideoDuration":60000}, replacing whatever that section
     * held.
     */
    public final void saveMaxVideoDuration(long maxDuration) {
        SessionEditor sessionEditor = (SessionEditor) this.sessionHolder.session;
        SessionFileRepository sessionStorage = sessionEditor.sessionStorage;
        File file = sessionEditor.getSessionFile();
        SessionFileRepository.logWithMainThreadFlag("serializeCameraMaxVideoDuration");
        Long boxedDuration = maxDuration;
        Map map = MapBuilder.of(new Pair2("maxCameraVideoDuration", boxedDuration));
        sessionStorage.serializeSection(file, "maxCameraVideoDuration", new JSONObject(map));
    }

    /**
     * Saves metadata for one recording, keyed by the URI's last path segment, which is the name
     * buildCameraSession matches against when it lists the directory.
     */
    public final void saveRecording(Uri uri, ArrayList list, boolean z, CameraMode cameraMode, boolean z2, Uri uri2, Uri uri3) {
        String str = "Save recording = " + uri;
        Log.d("SessionCamera", str);
        String lastPathSegment = uri.getLastPathSegment();
        // A URI with no last path segment has no name to match by, so nothing is saved for it.
        if (lastPathSegment != null) {
            EditorSession session = this.sessionHolder.session;
            SerializableCameraRecording recording = new SerializableCameraRecording(lastPathSegment, list, z, cameraMode, z2, uri2, uri3);
            SessionEditor sessionEditor = (SessionEditor) session;
            SessionFileRepository sessionStorage = sessionEditor.sessionStorage;
            File file = sessionEditor.getSessionFile();
            SessionFileRepository.logWithMainThreadFlag("serializeCameraRecording");
            // The write runs through invokeSynchronized on the session file, keeping it in step
            // with other writes made through the same repository.
            sessionStorage.invokeSynchronized(file, new LambdaDispatcher(recording, sessionStorage, file, 29));
        }
    }
}
