package app.upload;

import android.util.Log;

import app.channel.ProcessLockHolder;
import app.session4.FileCacheManager;
import app.session4.RecordingState;
import app.session4.SegmentState;
import app.session4.SessionState3;
import app.session4.SessionUploadHelper;
import bridge.Reply;
import channels.MessageChannel;
import com.uxcam.screenaction.log.Verbose;
import kotlin.coroutines.Continuation;
import math.MathUtils;
import messaging.MessageCodec;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One class holding several bodies, picked by how it is made:
 * (lock holder) the registry of recorded sessions waiting for upload, by local session id, with
 * their upload manifests;
 * (lock holder, replied, reply, 24) the reply to one message of a Flutter message channel: the
 * value is encoded with the channel's codec and sent back;
 * (7, unused) the edit state of the timeline: the entry being edited (middle) and the stack of
 * effect lists (stack);
 * (rules) the crash-only session filter and its rules;
 * (13) the static account range source of the card form;
 * a recording's post-processing job holds the recording file (primary) and the video controller
 * (secondary) and hands the finished file to the upload registry.
 */
public class SessionUploadController {
    public final int kind;
    public Object primary;
    public Object secondary;

    /** The registered sessions by local session id. */
    public final Object sessions = new ConcurrentHashMap();

    private boolean replied;
    private Reply reply;

    public SessionUploadController(int kind) {
        this.kind = kind;
    }

    public SessionUploadController(int kind, boolean unused) {
        this.kind = kind;
    }

    public SessionUploadController(ProcessLockHolder lockHolder) {
        this.kind = 0;
        this.primary = lockHolder;
    }

    public SessionUploadController(List rules) {
        this.kind = 0;
        this.primary = rules;
    }

    public SessionUploadController(ProcessLockHolder owner, boolean replied, Reply reply, int kind) {
        this.kind = kind;
        this.primary = owner;
        this.replied = replied;
        this.reply = reply;
    }

    // Timeline edit state.

    public final Object getMiddle() {
        return primary;
    }

    public final void setMiddle(Object middle) {
        this.primary = middle;
    }

    public final Stack getStack() {
        return (Stack) secondary;
    }

    public final void setStack(Stack stack) {
        this.secondary = stack;
    }

    // Channel reply.

    /** Sends the value back on the channel, encoded with its codec; a reply is sent only once. */
    public final void onMessageReceived(Object message) {
        if (replied) {
            throw new IllegalStateException("Reply already submitted");
        }
        replied = true;
        MessageChannel channel = (MessageChannel) ((ProcessLockHolder) primary).secondary;
        reply.send(((MessageCodec) channel.codec).encode(message));
    }

    /**
     * Replies with the value of a successful result, and with the error's class name, text and
     * cause with stack trace for a failed one.
     */
    public final void onResult(Object result) {
        Object value = result;
        if (result instanceof kotlin.Result) {
            try {
                value = kotlin.Result.class.getMethod("unbox-impl").invoke(result);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        if (value instanceof kotlin.Result.Failure) {
            Throwable error = ((kotlin.Result.Failure) value).exception;
            onMessageReceived(Arrays.asList(error.getClass().getSimpleName(), error.toString(),
                    "Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error)));
            return;
        }
        onMessageReceived(value);
    }

    // Session registry.

    private ConcurrentHashMap<String, SegmentState> registry() {
        return (ConcurrentHashMap<String, SegmentState>) sessions;
    }

    public final void registerSession(String localSessionId, File sessionDir, long createdAt) {
        SegmentState session = new SegmentState(createdAt, localSessionId);
        session.sourceFile = sessionDir;
        registry().putIfAbsent(localSessionId, session);
    }

    public final SegmentState findSession(String localSessionId) {
        return localSessionId == null ? null : registry().get(localSessionId);
    }

    /** The registered session, registered now when it is not yet. */
    public final SegmentState obtainSession(String localSessionId) {
        return registry().computeIfAbsent(localSessionId, id -> new SegmentState(System.currentTimeMillis(), id));
    }

    /** The session of the manifest, registered from it when it is not yet; null without an id. */
    public final SegmentState getOrCreateSession(SessionState3 manifest) {
        if (manifest.localSessionId == null) {
            return null;
        }
        return registry().computeIfAbsent(manifest.localSessionId, id -> {
            SegmentState session = new SegmentState(manifest.createdAt, id);
            session.sessionId = manifest.sessionId;
            session.lastUpdated = manifest.lastUpdated;
            session.retryCount = manifest.retryCount;
            if (manifest.status != null) {
                try {
                    session.status = RecordingState.valueOf(manifest.status);
                } catch (IllegalArgumentException ignored) {
                }
            }
            return session;
        });
    }

    public final void removeSession(String localSessionId) {
        registry().remove(localSessionId);
    }

    /**
     * The upload manifests in the session folders of the cache directory, and those of registered
     * sessions that have none there yet.
     */
    public final List<SessionState3> listUploadManifests() {
        ArrayList<SessionState3> manifests = new ArrayList<>();
        Set<String> ids = new HashSet<>();
        String cacheRoot = MathUtils.getCacheDirPath(true);
        File[] folders = cacheRoot == null ? null : new File(cacheRoot).listFiles(File::isDirectory);
        if (folders != null) {
            for (File folder : folders) {
                SessionState3 manifest = SessionUploadHelper.readManifest(new File(folder, "upload_manifest.json"));
                if (manifest != null && manifest.localSessionId != null && ids.add(manifest.localSessionId)) {
                    manifests.add(manifest);
                }
            }
        }
        for (SegmentState session : registry().values()) {
            if (ids.add(session.id)) {
                manifests.add(SessionState3.fromRecord(session));
            }
        }
        return manifests;
    }

    /** The session's archive is written: it is ready for upload. */
    public final void markSessionComplete(String localSessionId, File archive, boolean encrypted) {
        SegmentState session = obtainSession(localSessionId);
        session.backupFile = archive;
        session.ready = true;
        session.status = RecordingState.READY;
        session.lastUpdated = System.currentTimeMillis();
        SessionUploadHelper.saveUploadManifest(session);
    }

    /** The upload failed with the code; the manifest keeps the code as its last error. */
    public final void markUploadFailed(Object code, String localSessionId) {
        SegmentState session = findSession(localSessionId);
        if (session != null) {
            session.failed = true;
            session.uploading = false;
            session.lastUpdated = System.currentTimeMillis();
        }
        SessionUploadHelper.updateManifestMessage(localSessionId, String.valueOf(code));
    }

    /** Reads the backend session id from the session's folder when it is not known yet. */
    public static void loadBackendSessionId(SegmentState session) {
        if (!session.hasSessionId() && session.sourceFile != null) {
            session.readSessionId(session.sourceFile);
        }
    }

    /** Deletes everything inside the folder; the folder stays. */
    public static void deleteChildFiles(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteChildFiles(child);
            }
            child.delete();
        }
    }

    public final void logSessionCancelEvent(Object event) {
        log("[CANCEL_EVENT] " + event);
    }

    /** Nothing is held back here, so a dispatch completes at once. */
    public final Object dispatch(Object outcome, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    // Post-processing job.

    /**
     * The processed recording becomes the video of the session whose folder holds it, in the
     * process-wide upload registry.
     */
    public final void notifyUploadOrchestrator2(File file) {
        File dir = file.getParentFile();
        if (dir == null) {
            return;
        }
        SessionUploadController registry = FileCacheManager.getInstance().uploadController;
        SegmentState session = null;
        for (SegmentState candidate : registry.registry().values()) {
            if (dir.equals(candidate.sourceFile)) {
                session = candidate;
                break;
            }
        }
        if (session == null) {
            session = registry.obtainSession(dir.getName());
            session.sourceFile = dir;
        }
        session.primaryFile = file;
        session.hasVideo = true;
        session.lastUpdated = System.currentTimeMillis();
        SessionUploadHelper.saveUploadManifest(session);
        log("[UPLOAD] Processed recording " + file.getName() + " handed to session " + session.id);
    }

    private static void log(String message) {
        if (Verbose.verboseEnabled && Verbose.debugEnabled) {
            try {
                Verbose.Companion.logInternal(message, Verbose.LogLevel.DEBUG, Verbose.LogTag.SESSION_UPLOAD);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
