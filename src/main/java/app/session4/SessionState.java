package app.session4;

import android.content.Context;

import com.uxcam.screenaction.log.Verbose;
import coordinator.SessionCoordinator;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

/**
 * The recorder's session state machine, one a recorder (Mp4Muxer.stopGateway): the phase it is in and the
 * session it records. A start is refused while a session runs unless a new one is forced; a stop
 * ends the running session when the id matches it. Each step completes at once, so the
 * continuation is only the completion of the call and the result is returned directly.
 */
public class SessionState {
    /** The phases of the recorder. */
    public enum Phase {
        IDLE, RECORDING, STOPPING, CANCELLED, FINISHED, FAILED
    }

    public static final Phase CANCELLED = Phase.CANCELLED;

    public final Context context;
    public SessionCoordinator coordinator;
    /** A start that waits for its record status or its activity. */
    public volatile boolean pending;
    /** Whether the SDK has a start in hand. */
    public final AtomicBoolean sdkActive = new AtomicBoolean();
    /** The recorder whose session a stop ends, when the state machine is a recorder's stop gateway. */
    public SessionHolder holder;

    private Phase phase = Phase.IDLE;
    private RecoverableSession session;

    public SessionState(Context context) {
        this.context = context;
    }

    public final synchronized void transitionTo(Phase next) {
        log("[SESSION_STATE] " + phase + " -> " + next);
        phase = next;
    }

    /** A cancelled or failed session keeps its phase; any other ends finished. */
    public final synchronized void finish() {
        if (phase != Phase.CANCELLED && phase != Phase.FAILED) {
            transitionTo(Phase.FINISHED);
        }
        session = null;
    }

    public final synchronized void fail(Object reason, String message) {
        log("[SESSION_STATE] Failed: " + reason + ": " + message);
        transitionTo(Phase.FAILED);
        session = null;
    }

    /**
     * Whether a session may start now: always when forced, otherwise only while none records.
     */
    public final synchronized Object check(Object value, Object otherValue, boolean enabled, Object sessionId, boolean force,
                                           Object callback, Continuation continuation) {
        return Boolean.valueOf(force || phase != Phase.RECORDING);
    }

    /**
     * Starts recording the given session. Without a session there is nothing to record and false is
     * the result; with one already recording the start is refused (false) unless forced.
     */
    public final synchronized Object start(Object activeSession, boolean enforceRemoteConfig, String userId, boolean forceNewSession,
                                           Object callback, Continuation continuation) {
        if (!((Boolean) check(activeSession, userId, enforceRemoteConfig, null, forceNewSession, callback, continuation))) {
            log("[SESSION_START] Refused: a session is already recording");
            return Boolean.FALSE;
        }
        if (!(activeSession instanceof RecoverableSession)) {
            log("[SESSION_START] Skipped: no session to record");
            return Boolean.FALSE;
        }
        session = (RecoverableSession) activeSession;
        transitionTo(Phase.RECORDING);
        return Boolean.TRUE;
    }

    public final Object startSession(RecoverableSession activeSession, boolean enforceRemoteConfig, String userId, boolean forceNewSession,
                                     CompletionCallback completionCallback, Continuation continuation) {
        return start(activeSession, enforceRemoteConfig, userId, forceNewSession, completionCallback, continuation);
    }

    /**
     * The result of a step for the given key: kept as it came when the key is the running session.
     */
    public final synchronized Object handleResult(Object key, Object result, Continuation continuation) {
        if (session != null && key != null && !key.equals(session.localSessionId)) {
            log("[SESSION_RESULT] Result for " + key + " dropped; recording " + session.localSessionId);
            return null;
        }
        return result;
    }

    /** Stops the running session when it has the given id (any id when null); whether it stopped. */
    public final synchronized Object stop(Object sessionId, Continuation continuation) {
        return Boolean.valueOf(requestStop((String) sessionId));
    }

    public final synchronized boolean requestStop(String localSessionId) {
        RecoverableSession running = session;
        if (phase != Phase.RECORDING || running == null
                || (localSessionId != null && !localSessionId.equals(running.localSessionId))) {
            return false;
        }
        transitionTo(Phase.STOPPING);
        session = null;
        if (holder != null) {
            holder.finish(running.localSessionId);
        }
        transitionTo(Phase.IDLE);
        return true;
    }

    public final Object executeStopPlan(String key, ServiceStop plan, Continuation continuation) {
        log("[SESSION_STOP] " + key + (plan.isManual ? " (manual)" : "") + (plan.skipUpload ? ", no upload" : ""));
        return stop(key, continuation);
    }

    private static void log(String message) {
        if (Verbose.verboseEnabled && Verbose.debugEnabled) {
            try {
                Verbose.Companion.logInternal(message, Verbose.LogLevel.DEBUG, Verbose.LogTag.SESSION);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
