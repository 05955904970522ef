/*
 * Recovers leftover recording sessions and queues them for upload. It merges stored upload
 * manifests with session folders found on disk, brings each session record in line with the video,
 * zip and encrypted files actually present, and sends each session to one of two queues or
 * discards it. recoverCrashedSessions is the main pass: it reads saved crash-recovery preferences
 * and calls scanOrphanSessions to add manifests for unregistered folders. It then repairs,
 * reconciles, discards or enqueues each session, and afterwards enqueues remaining in-memory
 * records. collectSessions runs the same scan and reconcile steps but returns a list instead of
 * queuing. The second constructor and getValue give the same fields a separate role, a lazily
 * built DataStore delegate, and the volatile cached field holds either codec settings or that
 * DataStore depending on the role.
 */
package session.upload;

import drafts.DispatchLambda2;

import collections.CollectionUtils;

import graphics.AndroidPaintDelegate;

import app.common.kotlin.Intrinsics;

import reflect.ExpiryDatePattern;

import app.crypto.FailureMessage;

import app.crypto.FileStatusMessage;

import app.dispatch3.MultiModeDispatcher;

import app.dispatch3.SessionListLogMessage;

import app.editor3.EditorActionAdapter;

import app.mediapicker.MediaRequestFlags;

import app.session4.AppComponents;

import app.session4.CacheWorker;

import app.session4.CallbackAdapter;

import app.session4.CrashRecoveryLogMessage;

import app.session4.VideoRecoveryState;

import app.session4.DebugLogChecker;

import app.session4.DiagnosticMessage;

import app.session4.DirectoryFilter;

import app.session4.ErrorLogMessage;

import app.session4.RecordingHelper;

import app.session4.ReadyCallback;

import app.session4.RecordingState2;

import app.session4.SegmentState;

import app.session4.SessionHolder;

import app.session4.SessionState3;

import app.session4.SessionUploadHelper;

import app.session4.SessionUtils;

import app.session4.VideoEncryptionLogMessage;

import app.upload.SessionUploadController;

import upload.SessionLogMessage;

import recovery.RecoveryResult;

import codec.CodecSettings;

import session3.SessionController;

import screenaction.DeviceInfoProvider;

import datastore.PollingController;

import store.FailureHandler;

import preferences.DataStore;

import preferences.CorruptionHandlerAdapter;

import storage.DataStoreFactory;

import serialization.SerializerRegistry;

import functions.Callback;

import properties.ReadOnlyProperty;

import migration.MigrationInitializer;

import files.SessionFiles;

import appinfo.AppNameResolver;

import com.google.android.gms.internal.mlkit_vision_face_bundled.StringConcat;
import com.uxcam.screenaction.log.Verbose;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CoroutineScope;

import session2.SessionTaskHost;

/**
 * Fields are typed Object because each constructor stores different kinds of objects in them;
 * every method casts a field back to the type its own constructor stored, so upload methods and
 * getValue must not be mixed on one instance.
 */
public final class SessionUploadManager implements ReadOnlyProperty {
    /**
     * Holds the SessionUploadController in the upload role, or the name string in the delegate
     * role.
     */
    public final Object sessionStore;
    /**
     * CacheWorker used for directory cleanup, discarding, pruneIfEmpty and one of the two queues;
     * in the delegate role it is the corruption handler, which may be null.
     */
    public final Object uploadHelper;
    /**
     * Second CacheWorker queue, which receives sessions that are not mid-upload; in the delegate
     * role it is the callback that produces migrations.
     */
    public final Object pendingQueue;
    /**
     * CacheWorker that copies folder-read session info onto a record; in the delegate role it is
     * the coroutine scope.
     */
    public final Object sessionArchiver;
    /**
     * Callback run when a recovered crash session has no backend session id; in the delegate role
     * it is a fresh Object used only as the lock in getValue.
     */
    public final Object retryTask;
    /**
     * Filled lazily by getCodecSettings or getValue; volatile so the unsynchronized first read
     * sees a value another thread wrote.
     */
    public volatile Object cached;

    /**
     * Parameters map to fields in order, so sessionCache lands in uploadHelper, sessionPruner in
     * pendingQueue, sessionRecovery in sessionArchiver and noopIdentityProvider in retryTask;
     * nothing is null-checked.
     */
    public SessionUploadManager(SessionUploadController sessionController, CacheWorker sessionCache,
                                CacheWorker sessionPruner, CacheWorker sessionRecovery,
                                ReadyCallback noopIdentityProvider) {
        this.sessionStore = sessionController;
        this.uploadHelper = sessionCache;
        this.pendingQueue = sessionPruner;
        this.sessionArchiver = sessionRecovery;
        this.retryTask = noopIdentityProvider;
    }

    /**
     * Appends a manifest to the caller's list for each session folder under the data path that is
     * not yet represented, so the list must be mutable. Folders that are preserved, active or
     * already known are skipped, folders without data files are cleaned up, and folders with
     * deprecated ids are deleted. Any exception stops the scan and is only logged, and manifests
     * added before it stay in the list.
     */
    public void scanOrphanSessions(List manifests) {
        CacheWorker sessionRecovery = (CacheWorker) this.sessionArchiver;
        CacheWorker uploadHelper = (CacheWorker) this.uploadHelper;
        SessionUploadController sessionController = (SessionUploadController) this.sessionStore;
        try {
            // Ids already covered by the caller's manifests; every recovered id is added too, so
            // two folders that resolve to the same local id produce only one manifest.
            Set<String> knownIds = new HashSet<>();
            for (SessionState3 mf : (List<SessionState3>) manifests) {
                if (mf.localSessionId != null) knownIds.add(mf.localSessionId);
            }

            File baseDir = new File(SessionFiles.getDataPath(true));
            if (!baseDir.exists()) return;

            // listFiles returns null on an I/O error, which is treated the same as finding no
            // folders.
            File[] sessionDirs = baseDir.listFiles(new DirectoryFilter(1));
            if (sessionDirs == null || sessionDirs.length == 0) return;

            // Read once so every folder in this scan is compared against the same active id.
            String activeSessionId = SessionUtils.getSessionId();

            for (File sessionDir : sessionDirs) {
                // A .preserved marker keeps the folder out of this scan entirely, including
                // cleanup.
                if (sessionDir != null && new File(sessionDir, ".preserved").exists()) continue;
                String dirName = sessionDir.getName();
                // This first check uses the folder name; the id read from the folder's contents is
                // checked again below, since it can differ from the name.
                if (SessionUtils.equalsNullSafe(dirName, activeSessionId)) continue;

                File[] files = sessionDir.listFiles();

                // Only treat the folder as a session if it holds session data files
                boolean hasSessionFiles = false;
                if (files != null && files.length != 0) {
                    // Computed once per folder; when true, a lone debug log file is enough for the
                    // folder to count as holding session data.
                    boolean shouldKeepDebugLogs = DebugLogChecker.hasDebugLog();
                    for (File f : files) {
                        String name = f.getName();
                        if (name.startsWith("data") || SessionFiles.isSessionFileName(name)
                                || (shouldKeepDebugLogs && "UXCamDebugLog.log".equals(name))) {
                            hasSessionFiles = true;
                            break;
                        }
                    }
                }
                if (!hasSessionFiles) {
                    // A folder with no recognised data files is cleaned up instead of registered,
                    // and the scan moves on.
                    uploadHelper.cleanUpDirectory(sessionDir, dirName);
                    continue;
                }

                // Resolve local ID (from .usid or folder name)
                AndroidPaintDelegate info = CacheWorker.readSessionInfo(sessionDir);
                String localId = (String) info.localSessionId;

                // The resolved id can match an existing manifest or the active session even when
                // the folder name did not.
                if (knownIds.contains(localId)) continue;
                if (SessionUtils.equalsNullSafe(localId, activeSessionId)) continue;

                // A deprecated id gets its folder deleted from disk and its record removed, and
                // the id is dropped from the deprecated map; the map is saved only when remove
                // actually found an entry.
                CodecSettings cache = getCodecSettings();
                if (cache != null && cache.getDeprecatedIds().containsKey(localId)) {
                    Verbose.debugD(new SessionLogMessage(localId, 22), Verbose.LogTag.SESSION_UPLOAD);
                    AppNameResolver.deleteRecursively(sessionDir);
                    sessionController.removeSession(localId);

                    LinkedHashMap<String, String> deprecatedIds = cache.getDeprecatedIds();
                    if (deprecatedIds.remove(localId) != null) {
                        cache.saveDeprecatedIds(deprecatedIds);
                    }
                    continue;
                }

                // Registers the folder with its last-modified time when no record exists, then
                // looks the record up again; if the second lookup is still null, the folder is
                // skipped with a warning.
                if (sessionController.findSession(localId) == null) {
                    sessionController.registerSession(localId, sessionDir, sessionDir.lastModified());
                }

                SegmentState ss = sessionController.findSession(localId);
                if (ss == null) {
                    Verbose.debugW(new SessionLogMessage(localId, 23), Verbose.LogTag.SESSION_UPLOAD);
                    continue;
                }

                // Copies the folder's session info onto the record and loads its backend id before
                // the manifest is built, so the manifest reflects both.
                sessionRecovery.applySessionInfo(info, ss);
                SessionUploadController.loadBackendSessionId(ss);
                SessionState3 manifest = SessionState3.fromRecord(ss);
                // The caller then iterates this list, so folders added here are processed together
                // with the stored manifests.
                manifests.add(manifest);
                knownIds.add(localId);

                Verbose.debugD(new SessionLogMessage(localId, 24), Verbose.LogTag.SESSION_UPLOAD);
            }
        } catch (Exception e) {
            Verbose.debugE(new ErrorLogMessage(21, e), Verbose.LogTag.SESSION_UPLOAD);
        }
    }

    // ── recoverCrashedSessions ──────────────────────────────────────────

    public void recoverCrashedSessions() {
        // Reads any saved crash-recovery state, then walks every manifest, including orphans found
        // on disk, to repair, discard or enqueue each session, and finally enqueues in-memory
        // records not yet handled. Without a Context the crash state stays null and only the
        // manifest and in-memory passes run. The crash state is recovered at most once, either
        // through a matching manifest or through recoverOrphanCrashSession, and is cleared
        // afterwards.
        Context context = AppNameResolver.getContext();
        VideoRecoveryState crashState = null;
        if (context != null) {
            try {
                // Mode 0 is MODE_PRIVATE; a missing session_id means no crash state was saved and
                // crashState stays null.
                SharedPreferences prefs = context.getSharedPreferences("uxcam_video_crash_recovery", 0);
                String sessionId = prefs.getString("session_id", null);
                if (sessionId != null) {
                    String videoPath = prefs.getString("video_path", null);
                    String videoTypeName = prefs.getString("video_type", null);
                    // Unknown or missing video types fall back to type 2 (mp4)
                    int videoType = 2;
                    if (videoTypeName != null) {
                        // Compares the stored name case-insensitively with the names of the three
                        // VIDEO_TYPES entries; for example, a stored "ZIP" matches type 3. An
                        // entry other than 1, 2 or 3 reaches throw null, which raises a
                        // NullPointerException that the catch below turns into discarding the
                        // crash state.
                        for (int index = 0; index < 3; index++) {
                            int type = SessionUtils.VIDEO_TYPES[index];
                            String typeName;
                            if (type == 1) {
                                typeName = "raw_h264";
                            } else if (type == 2) {
                                typeName = "mp4";
                            } else if (type == 3) {
                                typeName = "zip";
                            } else {
                                throw null;
                            }
                            if (typeName.equalsIgnoreCase(videoTypeName)) {
                                videoType = type;
                                break;
                            }
                        }
                    }
                    boolean encodingStarted = prefs.getBoolean("encoding_started", false);
                    boolean encodingCompleted = prefs.getBoolean("encoding_completed", false);
                    // A missing timestamp reads as 0.
                    long timestamp = prefs.getLong("timestamp", 0L);
                    crashState = new VideoRecoveryState(sessionId, videoPath, videoType, encodingStarted,
                            encodingCompleted, timestamp);
                }
            } catch (Exception e) {
                // Any failure while reading the preferences discards the crash state.
                Verbose.debugE(new FailureMessage(14, e), Verbose.LogTag.SCREEN_RECORDING);
                crashState = null;
            }

            // Crash state without a non-empty video path is discarded here, before any recovery is
            // attempted.
            if (crashState != null && crashState.videoPath != null && !crashState.videoPath.isEmpty()) {
                SessionHolder sessionManagerObj = SessionHolder.instance;
                // The current id comes from the holder's session flow when a holder exists,
                // otherwise from SdkSettings.a(); when it equals the saved id, the crash state
                // belongs to the live session and is dropped.
                String currentSessionId = sessionManagerObj != null
                        ? sessionManagerObj.sessionFlow.getValue().sessionId()
                        : com.uxcam.datamodel.SdkSettings.a();
                if (currentSessionId != null && currentSessionId.equals(crashState.sessionId)) {
                    Verbose.debugD(new SessionLogMessage(currentSessionId, 21), Verbose.LogTag.SESSION_UPLOAD);
                    crashState = null; // Don't process this crash state
                } else {
                    Verbose.debugI(new CrashRecoveryLogMessage(crashState, 1), Verbose.LogTag.SESSION_UPLOAD);
                }
            } else {
                crashState = null;
            }
        }

        SessionUploadController sessionController = (SessionUploadController) this.sessionStore;
        CacheWorker uploadHelper = (CacheWorker) this.uploadHelper;
        CacheWorker pendingQueue = (CacheWorker) this.pendingQueue;

        // Active id used to skip the session currently recording, both in the manifest loop and in
        // the in-memory pass.
        String activeSessionId = SessionUtils.getSessionId();

        // Manifests stored on disk; scanOrphanSessions then appends entries for unregistered
        // folders, so the loop below covers both.
        List<SessionState3> manifests = sessionController.listUploadManifests();

        // Add session folders that have no manifest yet.
        scanOrphanSessions(manifests);

        // Ensures the crash state is applied at most once inside the loop, and tells the code
        // after the loop whether the orphan path is still needed.
        boolean recoveredOrphanFromCrash = false;
        // Ids handled by the manifest loop that the in-memory pass at the end must not enqueue
        // again.
        Set<String> keepPendingIds = new HashSet<>();

        for (SessionState3 manifest : manifests) {
            // A null record means none could be built for the manifest; its id is not added to
            // keepPendingIds.
            SegmentState ss = sessionController.getOrCreateSession(manifest);
            if (ss == null) continue;

            // Skip the session that is currently recording.
            String localId = ss.id;
            if (SessionUtils.equalsNullSafe(localId, activeSessionId)) {
                continue;
            }

            // If this manifest session matches crash recovery state, recover only that one here.
            if (!recoveredOrphanFromCrash && crashState != null && crashState.sessionId.equals(ss.id)) {
                // The crash video is recovered before reconciliation so that reconcileSessionFiles
                // sees the converted or encrypted result.
                processRecoveredSession(context, crashState, ss);
                recoveredOrphanFromCrash = true;
            }

            // Slot 1 of the assets is the zip and slot 2 the encrypted backup, matching how
            // reconcileSessionFiles reads them.
            File prefetchSessionDir = resolveSessionDir(ss);
            if (prefetchSessionDir != null) {
                File[] assets = SessionFiles.findVideoAssets(prefetchSessionDir);
                File zipFile = assets[1];
                File backupFile = assets[2];

                // Only when there is no non-empty backup: a non-empty slot-1 file ending in .mp4
                // is encrypted into video.zip beside it and the session is marked complete with
                // it; any other name is only logged.
                if (backupFile == null || !backupFile.exists() || backupFile.length() <= 0L) {
                    if (zipFile != null && zipFile.exists() && zipFile.length() > 0L) {
                        String zipName = zipFile.getName();
                        if (!zipName.toLowerCase().endsWith(".mp4")) {
                            Verbose.debugD(new SessionLogMessage(zipName, 19), Verbose.LogTag.SESSION_UPLOAD);
                        } else {
                            File createdEncryptedFile;
                            if (zipFile.exists() && zipFile.length() != 0L) {
                                try {
                                    SessionTaskHost result = new SessionTaskHost(zipFile);
                                    result.encrypt();
                                    // Once encrypt returns, the source mp4 and the encryptor's
                                    // secondary file are deleted before the output is checked;
                                    // video.zip counts only if it exists and is non-empty.
                                    AppNameResolver.deleteRecursively(zipFile);
                                    File depsCsvFile = (File) result.secondary;
                                    AppNameResolver.deleteRecursively(depsCsvFile);
                                    File parentDir = zipFile.getParentFile();
                                    createdEncryptedFile = new File(parentDir, "video.zip");
                                    if (createdEncryptedFile.exists() && createdEncryptedFile.length() != 0L) {
                                        Verbose.debugI(new MultiModeDispatcher(zipFile, createdEncryptedFile, 29), Verbose.LogTag.SESSION_UPLOAD);
                                    } else {
                                        Verbose.debugW(new FileStatusMessage(zipFile, 11), Verbose.LogTag.SESSION_UPLOAD);
                                        createdEncryptedFile = null;
                                    }
                                } catch (Exception | OutOfMemoryError e) {
                                    Verbose.debugE(new CallbackAdapter(e, zipFile, 0), Verbose.LogTag.SESSION_UPLOAD);
                                    createdEncryptedFile = null;
                                }
                            } else {
                                createdEncryptedFile = null;
                            }
                            if (createdEncryptedFile != null) {
                                String localSessionId = ss.id;
                                // Records the new zip as the session's completed file, flagged as
                                // encrypted.
                                sessionController.markSessionComplete(localSessionId, createdEncryptedFile, true);
                            }
                        }
                    }
                }
            }
            // Runs for every manifest that reaches this point, before the cancelled and deprecated
            // checks, so even sessions discarded below are reconciled first.
            reconcileSessionFiles(ss);

            // A cancelled session is discarded, removed and dropped from the deprecated map;
            // errors in that last step are ignored because the session is already gone.
            if (manifest.cancelled) {
                Verbose.debugD(new MultiModeDispatcher(localId, manifest, 26), Verbose.LogTag.SESSION_UPLOAD);
                uploadHelper.discardSession(ss);
                sessionController.removeSession(localId);
                try {
                    CodecSettings cache = getCodecSettings();
                    if (cache != null) {
                        LinkedHashMap<String, String> deprecatedIds = cache.getDeprecatedIds();
                        if (deprecatedIds.remove(localId) != null) {
                            cache.saveDeprecatedIds(deprecatedIds);
                        }
                    }
                } catch (Exception ignored) {
                    // Ignore errors
                }
                continue;
            }

            CodecSettings cache = getCodecSettings();
            // A deprecated id gets the same discard, but here an exception from the map update is
            // not caught and ends the whole method.
            if (cache != null && cache.getDeprecatedIds().containsKey(localId)) {
                Verbose.debugD(new SessionLogMessage(localId, 20), Verbose.LogTag.SESSION_UPLOAD);
                uploadHelper.discardSession(ss);
                sessionController.removeSession(localId);

                LinkedHashMap<String, String> deprecatedIds = cache.getDeprecatedIds();
                if (deprecatedIds.remove(localId) != null) {
                    cache.saveDeprecatedIds(deprecatedIds);
                }
                continue;
            }

            File sessionDir = ss.sourceFile;
            // Added before the preserved and prune checks, so preserved and pruned sessions are
            // also kept out of the in-memory pass.
            keepPendingIds.add(localId);
            if (sessionDir == null || !new File(sessionDir, ".preserved").exists()) {
                // When pruneIfEmpty returns true, nothing is queued for the session.
                if (uploadHelper.pruneIfEmpty(ss)) {
                    continue;
                }
                // A session that is uploading and either not ready or failed goes to the
                // uploadHelper queue, and every other session goes to pendingQueue; for example,
                // uploading=true, ready=true, failed=false takes the else branch.
                if (ss.uploading && (!ss.ready || ss.failed)) {
                    uploadHelper.enqueue(ss);
                } else {
                    pendingQueue.enqueue(ss);
                    keepPendingIds.add(localId);
                }
            }
        }

        // Crash-recovery session that was not among the manifests.
        if (!recoveredOrphanFromCrash && crashState != null) {
            // Crash state whose session had no manifest goes through the orphan path, which
            // registers the session if needed.
            recoverOrphanCrashSession(context, crashState);
        }

        // Clear the crash-recovery state once handled.
        if (crashState != null && context != null) {
            // Cleared whether or not recovery succeeded, so a later call does not read the same
            // state again.
            SessionUtils.clearRecoveryState(context);
        }

        // Queue every other in-memory session that was not queued above.
        Collection<SegmentState> inMemory = ((ConcurrentHashMap) sessionController.sessions).values();
        List<SegmentState> sessionsList = new ArrayList<>(inMemory);
        for (SegmentState ss : sessionsList) {
            // Apart from the active session, only ids in keepPendingIds are skipped. Sessions that
            // reached the preserved check above are in keepPendingIds and are not queued again.
            if (ss != null && !SessionUtils.equalsNullSafe(ss.id, activeSessionId) && !keepPendingIds.contains(ss.id)) {
                pendingQueue.enqueue(ss);
            }
        }
    }

    /**
     * Recovers the crash video of a session that had no manifest. It registers the video's parent
     * folder when no record exists, applies the folder's session info, then runs
     * processRecoveredSession and reconcileSessionFiles and enqueues on pendingQueue. It returns
     * early for an empty id, a missing or empty video, or when no record can be obtained.
     */
    private void recoverOrphanCrashSession(Context context, VideoRecoveryState crashState) {
        CacheWorker sessionRecovery = (CacheWorker) this.sessionArchiver;
        SessionUploadController sessionController = (SessionUploadController) this.sessionStore;

        if (crashState.sessionId.isEmpty()) {
            return;
        }

        File crashVideoFile = new File(crashState.videoPath);
        if (!crashVideoFile.exists() || crashVideoFile.length() == 0L) {
            return;
        }

        File parentDir = crashVideoFile.getParentFile();
        String mappedSessionId = crashState.sessionId;

        SegmentState ss = sessionController.findSession(mappedSessionId);
        if (ss == null) {
            if (parentDir != null && parentDir.exists()) {
                sessionController.registerSession(mappedSessionId, parentDir, parentDir.lastModified());
                ss = sessionController.findSession(mappedSessionId);
            }
            if (ss == null) {
                return;
            }
        }

        // Used only in the log messages below; it is replaced by the id read from the folder when
        // that id is non-empty.
        String newSessionId = mappedSessionId;

        if (parentDir != null && parentDir.exists()) {
            AndroidPaintDelegate info = CacheWorker.readSessionInfo(parentDir);
            String backendId = (String) info.localSessionId;
            sessionRecovery.applySessionInfo(info, ss);
            if (backendId != null && !backendId.isEmpty()) {
                newSessionId = backendId;
            }
        }

        processRecoveredSession(context, crashState, ss);
        // The session is reconciled and then enqueued even when processRecoveredSession returned
        // early, because that method reports no result.
        reconcileSessionFiles(ss);

        ((CacheWorker) this.pendingQueue).enqueue(ss);

        // A record without a backend session id triggers retryTask so the session is verified
        // again.
        if (!ss.hasSessionId()) {
            String message = StringConcat.a("[CRASH-RECOVERY] Recovered offline session needs re-verification: ", newSessionId);
            Verbose.debugI(new SessionLogMessage(message, 10), Verbose.LogTag.SESSION_UPLOAD);
            ((ReadyCallback) this.retryTask).run();
        }
        String message = StringConcat.a("[CRASH-RECOVERY] Handled orphan crash recovery for session: ", newSessionId);
        Verbose.debugI(new SessionLogMessage(message, 10), Verbose.LogTag.SESSION_UPLOAD);
    }

    // ── processRecoveredSession ─────────────────────────────────────────

    public void processRecoveredSession(Context context, VideoRecoveryState crashState, SegmentState ss) {
        // Turns the saved crash video into a completed session file. Raw H.264 is converted to
        // video.mp4, any video not already encoded is encrypted into video.zip, and the result is
        // recorded with markSessionComplete on the given record. The method returns without
        // changes when the id is empty, when the video is missing or empty, or when the video's
        // folder name differs from the crash id.
        String localSessionId = crashState.sessionId;

        if (localSessionId.isEmpty()) {
            Verbose.debugE(new DiagnosticMessage(26), Verbose.LogTag.SESSION_UPLOAD);
            return;
        }

        File videoFile = new File(crashState.videoPath);
        if (!videoFile.exists() || videoFile.length() == 0L) {
            Verbose.debugW(new CrashRecoveryLogMessage(crashState, 0), Verbose.LogTag.SESSION_UPLOAD);
            return;
        }

        File sessionDir = videoFile.getParentFile();

        if (sessionDir != null) {
            String dirName = sessionDir.getName();
            // Keeps a video that sits in another session's folder from being attached to this one.
            if (!dirName.equals(localSessionId)) {
                Verbose.debugE(new MultiModeDispatcher(crashState, dirName, 27), Verbose.LogTag.SESSION_UPLOAD);
                return;
            }
        }

        // Unset video types are treated as type 2 (mp4); type 3 is an already encrypted zip
        int type = crashState.videoType;
        if (type == 0) {
            type = 2;
        }
        // Only type 3 starts as encrypted; types 1 and 2 start unencrypted.
        boolean encrypted = type == 3;
        File finalVideoFile = videoFile;
        RecoveryResult recoveryResult;

        // Labeled block: each failure path breaks out with an unsuccessful result, and the single
        // check after the block returns.
        recovery:
        {
            // Raw H.264 is converted to mp4 first
            if (type == 1) {
                File parentDir = videoFile.getParentFile();
                File mp4File = parentDir == null ? null : new File(parentDir, "video.mp4");
                // On success the raw file is deleted and the saved recovery state is rewritten to
                // point at the mp4 as type 2, so the state matches the file now on disk; on
                // failure the state is cleared.
                File outputFile = RecordingHelper.convertRawToMp4(videoFile, mp4File);
                if (outputFile != null && outputFile.exists()) {
                    videoFile.delete();
                    SessionUtils.saveRecoveryState(context, localSessionId, outputFile, false, 2);
                    finalVideoFile = outputFile;
                } else {
                    Verbose.debugW(new CrashRecoveryLogMessage(crashState, 2), Verbose.LogTag.SESSION_UPLOAD);
                    SessionUtils.clearRecoveryState(context);
                    finalVideoFile = null;
                }
                if (finalVideoFile == null) {
                    recoveryResult = new RecoveryResult(false, null, false);
                    break recovery;
                }
                encrypted = false;
            }

            // Encrypt the video unless encoding had already completed
            if (!crashState.encodingCompleted) {
                // This step is skipped when encodingCompleted is set, which leaves encrypted as
                // derived from the type: a type 3 zip stays encrypted and a type 2 mp4 stays
                // unencrypted.
                try {
                    SessionTaskHost metaFiles = new SessionTaskHost(finalVideoFile);
                    metaFiles.encrypt();
                    AppNameResolver.deleteRecursively(finalVideoFile);
                    AppNameResolver.deleteRecursively((File) metaFiles.secondary);
                    File parentDir = finalVideoFile.getParentFile();
                    // The encrypted output is looked for as video.zip in the video's folder, and
                    // it counts only if it exists and is non-empty.
                    File encryptedZipFile = new File(parentDir, "video.zip");
                    if (encryptedZipFile.exists() && encryptedZipFile.length() != 0L) {
                        Verbose.debugI(new VideoEncryptionLogMessage(encryptedZipFile, localSessionId), Verbose.LogTag.SESSION_UPLOAD);
                        recoveryResult = new RecoveryResult(true, encryptedZipFile, true);
                    } else {
                        Verbose.debugW(new SessionLogMessage(localSessionId, 28), Verbose.LogTag.SESSION_UPLOAD);
                        recoveryResult = new RecoveryResult(false, null, false);
                    }
                } catch (Exception | OutOfMemoryError e) {
                    Verbose.debugE(new CallbackAdapter(e, localSessionId, 1), Verbose.LogTag.SESSION_UPLOAD);
                    recoveryResult = new RecoveryResult(false, null, false);
                }
                if (!recoveryResult.success) {
                    break recovery;
                }
                finalVideoFile = (File) recoveryResult.file;
                encrypted = recoveryResult.encrypted;
            }

            // Trust the file on disk when the encryption flag and the extension disagree
            boolean isActuallyZip = finalVideoFile.getName().endsWith(".zip");
            // For example, encrypted true with video.mp4 on disk logs an error and continues with
            // encrypted false.
            if (encrypted != isActuallyZip) {
                Verbose.debugE(new SessionLogMessage("[CRASH-RECOVERY] BUG: isEncrypted=" + encrypted +
                        " but file is " + finalVideoFile.getName() + " for session " + localSessionId +
                        ". Trusting actual file on disk.", 10), Verbose.LogTag.SESSION_UPLOAD);
                encrypted = isActuallyZip; // Fix the local state to match reality
            }

            recoveryResult = new RecoveryResult(true, finalVideoFile, encrypted);
        }

        if (!recoveryResult.success) {
            return;
        }

        // Marks the record complete with the recovered file and its encryption flag, both taken
        // from recoveryResult.
        String localSessionId2 = ss.id;
        ((SessionUploadController) this.sessionStore).markSessionComplete(localSessionId2, (File) recoveryResult.file, recoveryResult.encrypted);

        // A record without a source folder reads its id from the video's folder.
        if (ss.sourceFile == null && sessionDir != null) {
            ss.readSessionId(sessionDir);
        }

        Verbose.debugI(new MultiModeDispatcher(crashState, recoveryResult, 28), Verbose.LogTag.SESSION_UPLOAD);
    }

    /**
     * Returns the record's source folder when it exists, otherwise the folder named by the session
     * id under the data path, or null when neither exists. Finding the fallback folder has side
     * effects: the registered record reads its id from that folder, deleteChildFiles runs on it
     * and the manifest is saved, each time this fallback is taken.
     */
    public File resolveSessionDir(SegmentState ss) {
        File dir = ss.sourceFile;
        String localSessionId = ss.id;

        if (dir != null && dir.exists()) {
            return dir;
        }

        // Fall back to the session's folder under the data path.
        String dataPath = SessionFiles.getDataPath(true);
        if (dataPath != null) {
            File legacyDir = new File(dataPath, localSessionId);
            if (legacyDir.exists()) {
                SessionUploadController sessionController = (SessionUploadController) this.sessionStore;
                SegmentState session = sessionController.findSession(localSessionId);
                if (session != null) {
                    session.readSessionId(legacyDir);
                    SessionUploadController.deleteChildFiles(legacyDir);
                    SessionUploadHelper.saveUploadManifest(session);
                }
                return legacyDir;
            }
        }

        return null;
    }

    /**
     * Brings the record in line with the files in its folder: slot 0 is the video, slot 1 the zip,
     * and slot 2 an encrypted zip that takes precedence over slot 1. Each update runs only when
     * the record has no file of that kind yet, so a repeat call after both files are recorded
     * changes nothing.
     */
    public void reconcileSessionFiles(SegmentState ss) {
        SessionUploadController sessionController = (SessionUploadController) this.sessionStore;
        File sessionDir = resolveSessionDir(ss);
        if (sessionDir == null) return;

        File[] assets = SessionFiles.findVideoAssets(sessionDir);
        File videoFile = assets[0];
        File zipFile = assets[1];
        // For example, assets [video.mp4, null, video.zip] give zipFile = video.zip with
        // isEncrypted true.
        boolean isEncrypted = assets[2] != null;
        if (isEncrypted) zipFile = assets[2];

        String localSessionId = ss.id;

        // A video without any zip cannot be ready yet.
        if ((videoFile != null && videoFile.length() > 0L) && zipFile == null && ss.ready && !ss.hasVideo && !ss.hasAudio && SessionFiles.isMissing(ss.backupFile)) {
            SegmentState session = sessionController.findSession(localSessionId);
            if (session != null) {
                session.ready = false;
                session.lastUpdated = 0L;
                SessionUploadHelper.saveUploadManifest(session);
            }
        }

        // Record the video file.
        if (videoFile != null && videoFile.length() > 0L && SessionFiles.isMissing(ss.primaryFile)) {
            // Ready when any zip exists or the record was already ready, so recording the video
            // never clears readiness.
            boolean sessionIsReady = zipFile != null || ss.ready;
            SegmentState session = sessionController.obtainSession(localSessionId);
            session.hasVideo = true;
            session.primaryFile = videoFile;
            if (videoFile.getParentFile() != null) {
                session.sourceFile = videoFile.getParentFile();
            }
            session.ready = sessionIsReady;
            session.lastUpdated = 0L;

            // The backend id is loaded before saving so the saved manifest includes it.
            SessionUploadController.loadBackendSessionId(session);
            SessionUploadHelper.saveUploadManifest(session);
        }

        // Record the zip file.
        if (zipFile != null && zipFile.length() > 0L && SessionFiles.isMissing(ss.backupFile)) {
            // The zip is recorded with the encryption flag chosen during slot selection above.
            sessionController.markSessionComplete(localSessionId, zipFile, isEncrypted);
        }
    }

    // ── collectSessions ────────────────────────────────────────────────────

    public ArrayList<SegmentState> collectSessions() {
        // Builds the list of sessions awaiting upload without queuing any of them: manifests plus
        // orphan folders, each reconciled, followed by the legacy folders from
        // migrateLegacySessions. Errors are logged, and whatever was gathered so far is returned,
        // so the result is never null.
        SessionUploadController sessionController = (SessionUploadController) this.sessionStore;
        ArrayList<SegmentState> sessions = new ArrayList<>();

        try {
            List<SessionState3> manifestsList = sessionController.listUploadManifests();
            scanOrphanSessions(manifestsList);

            for (SessionState3 manifest : manifestsList) {
                String manifestId = manifest.localSessionId;
                // Read again for each manifest, so a session that becomes active during the loop
                // is also skipped.
                String currentSessionId = SessionUtils.getSessionId();

                if (SessionUtils.equalsNullSafe(manifestId, currentSessionId)) {
                    continue; // Skip the active session
                }

                SegmentState ss = sessionController.getOrCreateSession(manifest);
                if (ss == null) continue;

                reconcileSessionFiles(ss);
                sessions.add(ss);
            }

            // Sessions that only have a legacy .usid file
            List<SegmentState> migrated = migrateLegacySessions();
            sessions.addAll(migrated);

            Verbose.debugD(new SessionListLogMessage(4, sessions), Verbose.LogTag.SESSION_UPLOAD);
            return sessions;
        } catch (Exception e) {
            Verbose.debugE(new ErrorLogMessage(19, e), Verbose.LogTag.SESSION_UPLOAD);
            return sessions;
        }
    }

    // ── migrateLegacySessions ──────────────────────────────────────────

    public ArrayList<SegmentState> migrateLegacySessions() {
        // Finds data-path folders that have no upload_manifest.json but do hold a backend session
        // id, then registers and reconciles each one and returns those that pruneIfEmpty keeps. A
        // null or empty backend id means the folder is not a legacy session and is skipped. Unlike
        // scanOrphanSessions, this pass does not check .preserved markers or the active session
        // id.
        CacheWorker sessionRecovery = (CacheWorker) this.sessionArchiver;
        SessionUploadController sessionController = (SessionUploadController) this.sessionStore;
        ArrayList<SegmentState> sessions = new ArrayList<>();

        try {
            String dataPath = SessionFiles.getDataPath(true);
            File baseDir = new File(dataPath);
            if (!baseDir.exists()) return sessions;

            // No filter is passed here; non-directories are skipped inside the loop.
            File[] directories = baseDir.listFiles();
            if (directories == null || directories.length == 0) return sessions;

            for (File dir : directories) {
                if (!dir.isDirectory()) continue;
                // Skip directories that already have manifest
                File newManifest = new File(dir, "upload_manifest.json");
                if (newManifest.exists()) continue;

                AndroidPaintDelegate info = CacheWorker.readSessionInfo(dir);
                String backendSessionId = (String) info.backendSessionId;

                // Only folders with a backend session id are legacy sessions
                if (backendSessionId == null || backendSessionId.isEmpty()) continue;

                String localId = (String) info.localSessionId;
                SegmentState ss = sessionController.findSession(localId);
                // Same register-then-lookup pattern as the orphan scan; a record that is still
                // missing is silently skipped.
                if (ss == null) {
                    sessionController.registerSession(localId, dir, dir.lastModified());
                    ss = sessionController.findSession(localId);
                }
                if (ss != null) {
                    String ssId = ss.id;
                    sessionRecovery.applySessionInfo(info, ss);
                    reconcileSessionFiles(ss);

                    // Pruned sessions are left out of the result but still logged.
                    if (!((CacheWorker) this.uploadHelper).pruneIfEmpty(ss)) {
                        sessions.add(ss);
                        Verbose.debugD(new SessionLogMessage("[LEGACY] Migrated .usid session: local=" + ssId + " backend=" + backendSessionId, 10), Verbose.LogTag.SESSION_UPLOAD);
                    } else {
                        Verbose.debugD(new SessionLogMessage("[LEGACY] Pruned legacy .usid session with no uploadable artifacts: local=" + ssId, 10), Verbose.LogTag.SESSION_UPLOAD);
                    }
                }
            }

            // The summary is logged only when at least one session was migrated.
            if (!sessions.isEmpty()) {
                Verbose.debugI(new SessionListLogMessage(3, sessions), Verbose.LogTag.SESSION_UPLOAD);
            }
            return sessions;
        } catch (Exception e) {
            Verbose.debugE(new ErrorLogMessage(20, e), Verbose.LogTag.SESSION_UPLOAD);
            return sessions;
        }
    }

    /**
     * Returns the cached settings; otherwise it builds AppComponents if needed and caches that
     * object's network component. Double-checked locking on AppComponents.class creates the
     * singleton, with its SessionController and DeviceInfoProvider, at most once across threads
     * that use this path. Any exception leaves the cache empty and returns null, which every
     * caller in this class checks for, and a later call tries again.
     */
    public CodecSettings getCodecSettings() {
        CodecSettings cached = (CodecSettings) this.cached;
        if (cached != null) return cached;
        try {
            AppComponents components = AppComponents.instance;
            if (components == null) {
                synchronized (AppComponents.class) {
                    components = AppComponents.instance;
                    if (components == null) {
                        // These two singletons are created under the same AppComponents.class
                        // lock, so this path cannot create them twice.
                        if (SessionController.instance == null) {
                            SessionController.instance = new SessionController();
                        }
                        SessionController sessionController = SessionController.instance;
                        if (DeviceInfoProvider.instance == null) {
                            DeviceInfoProvider.instance = new DeviceInfoProvider();
                        }
                        DeviceInfoProvider deviceInfoProvider = DeviceInfoProvider.instance;
                        components = new AppComponents(sessionController, deviceInfoProvider);
                        AppComponents.instance = components;
                    }
                }
            }
            this.cached = components.getNetworkComponent();
        } catch (Exception ignored) {
            // Non-fatal: a later call tries again.
        }
        return (CodecSettings) this.cached;
    }

    /**
     * Delegate role: name, produceMigrations and scope must be non-null, while the corruption
     * handler may be null. retryTask gets a private Object that getValue locks on, and cached
     * starts null.
     */
    public SessionUploadManager(String name, EditorActionAdapter corruptionHandler, Callback produceMigrations,
                                CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(produceMigrations, "produceMigrations");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.sessionStore = name;
        this.uploadHelper = corruptionHandler;
        this.pendingQueue = produceMigrations;
        this.sessionArchiver = scope;
        this.retryTask = new Object();
    }

    /**
     * Returns this delegate's DataStore and builds it once on first access; double-checked locking
     * on retryTask makes concurrent first reads share one instance. The build invokes
     * produceMigrations with the application context, wraps the result in one
     * MigrationInitializer, and hands the factory, migrations, handler and scope to a
     * PollingController, which is wrapped twice in DataStore. The thisRef Context is used only to
     * obtain its application context.
     */
    @Override
    public Object getValue(ExpiryDatePattern property, Object thisRefObject) {
        Context thisRef = (Context) thisRefObject;
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        DataStore result = (DataStore) this.cached;
        if (result == null) {
            DataStore dataStore;
            synchronized (this.retryTask) {
                if ((DataStore) this.cached == null) {
                    Context applicationContext = thisRef.getApplicationContext();
                    FailureHandler editorHelper = (EditorActionAdapter) this.uploadHelper;
                    Callback produceMigrations = (Callback) this.pendingQueue;

                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // Migrations are produced once, inside the lock, with the application context.
                    List migrations = (List) produceMigrations.invoke(applicationContext);
                    CoroutineScope scope = (CoroutineScope) this.sessionArchiver;
                    // The file producer captures the application context and this delegate and is
                    // passed to the factory through CorruptionHandlerAdapter.
                    DispatchLambda2 fileProducer = new DispatchLambda2(applicationContext, this, 7);

                    Intrinsics.checkNotNullParameter(migrations, "migrations");
                    Intrinsics.checkNotNullParameter(scope, "scope");
                    DataStoreFactory factory = new DataStoreFactory(SerializerRegistry.DEFAULT_SERIALIZER,
                            new CorruptionHandlerAdapter(fileProducer, 0));
                    // A null corruption handler from the constructor is replaced by a default
                    // MediaRequestFlags handler.
                    FailureHandler handler = editorHelper == null ? new MediaRequestFlags(1) : editorHelper;
                    List createdMigrations = CollectionUtils.listOf(new MigrationInitializer(migrations, null, 26));
                    PollingController delegate = new PollingController(factory, createdMigrations, handler, scope);
                    DataStore innerStore = new DataStore(delegate);
                    this.cached = new DataStore(innerStore);
                }
                // Read inside the lock, so a thread that lost the race returns the instance the
                // winning thread built.
                dataStore = (DataStore) this.cached;
                Intrinsics.checkNotNull(dataStore);
            }
            return dataStore;
        }
        return result;
    }
}
