/*
 * Builds and enqueues one-time upload requests for a recorded session, each for
 * SessionUploadWorker, with the session id as its only input under the key session_id.
 * buildUploadRequest assembles the shared request shape: a network constraint read from
 * UploadSettings, exponential backoff, the session_upload tag and an optional initial delay.
 * enqueueUpload and enqueueDelayedUpload submit that request, while enqueueExpeditedUpload builds
 * its own leaner one. All three enqueue under the same name, session_upload_ followed by the id,
 * with Y4.h_2.REPLACE, and return any thrown error as a Failure3 result instead of propagating it.
 */
package app.session4;

import android.content.Context;
import android.os.Build;

import com.uxcam.datamodel.UploadSettings;
import com.uxcam.screenaction.log.Verbose;
import com.uxcam.upload.worker.SessionUploadWorker;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class SessionUploadScheduler {
    public final Z4.q_2 workManager;

    public SessionUploadScheduler(Context context) {
        Ul.l.f(context, "context");
        this.workManager = Z4.q_2.c(context);
    }

    /**
     * Static and reads UploadSettings at call time, so changed flags affect only requests built
     * afterwards.
     */
    public static Y4.u_2 buildUploadRequest(long delayMillis, String sessionId) {
        De.c_2 builder = new De.c_2(SessionUploadWorker.class);
        Y4.s_2 networkType;
        // Unmetered network only in that upload mode; either override allows any connection
        if (UploadSettings.forceConnectedUpload) {
            networkType = Y4.s_2.CONNECTED;
        } else if (UploadSettings.ignoreWifiOnly) {
            networkType = Y4.s_2.CONNECTED;
        } else if (UploadSettings.uploadNetworkMode == 1) {
            networkType = Y4.s_2.UNMETERED;
        } else {
            networkType = Y4.s_2.CONNECTED;
        }
        Ul.l.f(networkType, "networkType");
        Set set = Fl.o_2.v0(new LinkedHashSet());
        ((h5.q_2) builder.d).j = new Y4.e_2(networkType, false, false, true, false, -1L, -1L, set);
        Y4.a_2 backoffPolicy = Y4.a_2.EXPONENTIAL;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Ul.l.f(backoffPolicy, "backoffPolicy");
        Ul.l.f(timeUnit, "timeUnit");
        builder.b = true;
        h5.q_2 spec = (h5.q_2) builder.d;
        spec.l_2 = backoffPolicy;
        // The backoff delay is fixed at 10000 ms, and the checks below only log. The clamp keeps
        // the value within 10000 to 18000000 ms (10 s to 5 h), so here it stays 10000.
        long millis = timeUnit.toMillis(10000L);
        String tag = h5.q_2.x;
        if (millis > 18000000) {
            Y4.r_2.d().g(tag, "Backoff delay duration exceeds maximum value");
        }
        if (millis < 10000) {
            Y4.r_2.d().g(tag, "Backoff delay duration less than minimum value");
        }
        spec.m_2 = eb.d3_2.e(millis, 10000L, 18000000L);
        // The input data holds a single entry, session_id mapped to the given id, and is attached
        // to the request spec.
        El.l[] pairs = {new El.l("session_id", sessionId)};
        kk.g_2 dataBuilder = new kk.g_2(1);
        El.l pair = pairs[0];
        String key = (String) pair.a;
        dataBuilder.b(pair.b, key);
        Y4.f_2 input = dataBuilder.a();
        ((h5.q_2) builder.d).e = input;
        // This tag comes in addition to the per-session unique name used when enqueueing.
        builder.c("session_upload");
        // A delay of zero or less leaves the request without an initial delay, which is what
        // enqueueUpload relies on by passing 0.
        if (delayMillis > 0) {
            builder.t(delayMillis);
        }
        return builder.d();
    }

    public final RecordingHelper enqueueUpload(String sessionId) {
        Ul.l.f(sessionId, "sessionId");
        try {
            Y4.u_2 request = buildUploadRequest(0L, sessionId);
            // The unique name is keyed by session id, so a second call for the same session meets
            // the earlier one under REPLACE, whichever of the three methods made either call.
            new Z4.l(this.workManager, "session_upload_" + sessionId, Y4.h_2.REPLACE, Collections.singletonList(request)).b();
            // SUCCESS only means that building and enqueueing did not throw; it says nothing about
            // the upload itself.
            return Success.SUCCESS;
        } catch (Throwable th) {
            Exception exception;
            if (th instanceof Exception) {
                exception = (Exception) th;
            } else {
                exception = null;
            }
            if (exception == null) {
                exception = new Exception(th);
            }
            final Verbose.LogTag logTag = Verbose.LogTag.DEFAULT;
            // Logged only when both the verbose and debug flags are on. A failure inside logging
            // is printed and swallowed, so the Failure3 is still returned.
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.Companion.logInternal("[WRAPPER] Failed to enqueue upload for session " + sessionId + ": " + exception.getMessage(), Verbose.LogLevel.ERROR, logTag);
                } catch (Exception logException) {
                    logException.printStackTrace();
                }
            }
            return new Failure3(exception);
        }
    }

    public final RecordingHelper enqueueExpeditedUpload(long delayMillis, String sessionId) {
        Ul.l.f(sessionId, "sessionId");
        try {
            // Unlike buildUploadRequest, this request gets no network constraint, backoff settings
            // or session_upload tag, only the session_id input and the expedited or delay settings
            // below.
            De.c_2 builder = new De.c_2(SessionUploadWorker.class);
            El.l[] pairs = {new El.l("session_id", sessionId)};
            kk.g_2 dataBuilder = new kk.g_2(1);
            El.l pair = pairs[0];
            String key = (String) pair.a;
            dataBuilder.b(pair.b, key);
            Y4.f_2 input = dataBuilder.a();
            ((h5.q_2) builder.d).e = input;
            // The expedited fields are set only from API 31 on and only without a delay, since an
            // expedited request cannot be delayed. Otherwise a plain request is built.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && delayMillis <= 0) {
                Y4.OutOfQuotaPolicy policy = Y4.OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
                Ul.l.f(policy, "policy");
                h5.q_2 spec = (h5.q_2) builder.d;
                spec.q = true;
                spec.r = policy;
            }
            // On API 31 and up, a positive delay skips the expedited fields and sets the delay
            // instead. Below API 31, a non-positive delay yields a plain request with no delay.
            if (delayMillis > 0) {
                TimeUnit unit = TimeUnit.MILLISECONDS;
                builder.t(delayMillis);
            }
            // Uses the same unique name and REPLACE setting as the other two enqueue methods.
            new Z4.l(this.workManager, "session_upload_" + sessionId, Y4.h_2.REPLACE, Collections.singletonList(builder.d())).b();
            return Success.SUCCESS;
        } catch (Throwable th) {
            Exception exception;
            if (th instanceof Exception) {
                exception = (Exception) th;
            } else {
                exception = null;
            }
            if (exception == null) {
                exception = new Exception(th);
            }
            final Verbose.LogTag logTag = Verbose.LogTag.DEFAULT;
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.Companion.logInternal("[WRAPPER] Failed to enqueue expedited upload for session " + sessionId + ": " + exception.getMessage(), Verbose.LogLevel.ERROR, logTag);
                } catch (Exception logException) {
                    logException.printStackTrace();
                }
            }
            return new Failure3(exception);
        }
    }

    public final RecordingHelper enqueueDelayedUpload(long delayMillis, String sessionId) {
        Ul.l.f(sessionId, "sessionId");
        try {
            // Differs from enqueueUpload only by passing delayMillis through: 60000 gives a
            // request delayed by one minute, while 0 or a negative value gives none.
            new Z4.l(this.workManager, "session_upload_" + sessionId, Y4.h_2.REPLACE, Collections.singletonList(buildUploadRequest(delayMillis, sessionId))).b();
            return Success.SUCCESS;
        } catch (Throwable th) {
            Exception exception;
            if (th instanceof Exception) {
                exception = (Exception) th;
            } else {
                exception = null;
            }
            if (exception == null) {
                exception = new Exception(th);
            }
            final Verbose.LogTag logTag = Verbose.LogTag.DEFAULT;
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.Companion.logInternal("[WRAPPER] Failed to enqueue delayed upload for session " + sessionId + ": " + exception.getMessage(), Verbose.LogLevel.ERROR, logTag);
                } catch (Exception logException) {
                    logException.printStackTrace();
                }
            }
            return new Failure3(exception);
        }
    }
}
