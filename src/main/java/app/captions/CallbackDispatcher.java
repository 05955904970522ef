/*
 * Holds a numeric kind and a one-argument callback, and run() hands that callback one fixed value
 * chosen by the kind, then returns Unit. Kinds 0 to 17 each have their own case, and any other
 * kind delivers MediaEmpty. The delivered values include Boolean constants, session, playback and
 * clip singletons, a status default, a string, a SecurityException and a MediaResult. No state
 * changes between runs, so running the same instance again repeats the same delivery.
 */
package app.captions;

import app.session2.SessionReady;
import app.session2.SessionCancelled;
import app.session2.SessionUploading;
import app.session2.SessionCompleted;
import app.session2.SessionPaused;
import app.session2.SessionError;
import app.playback.PlaybackStarted;
import app.playback.PlaybackStopped;
import app.media3.MediaResult;
import app.media3.MediaEmpty;

public final class CallbackDispatcher implements functions.Function0 {
    /**
     * Chooses the value run() delivers; negative kinds and kinds above 17 all reach the default
     * case.
     */
    public final int resultKind;
    public final kotlin.jvm.functions.Function1 callback;

    public CallbackDispatcher(int resultKind, kotlin.jvm.functions.Function1 callback) {

        this.resultKind = resultKind;
        this.callback = callback;
    }

    @Override
    public final Object run() {
        kotlin.jvm.functions.Function1 callback = this.callback;
        // Kinds 0 and 12 both deliver Boolean.FALSE, and kinds 1 and 4 both deliver SessionReady,
        // so the kind alone does not tell the callback which case ran.
        switch (resultKind) {
            case 0: {
                callback.invoke(Boolean.FALSE);
                break;
            }
            case 1: {
                callback.invoke(SessionReady.INSTANCE);
                break;
            }
            case 2: {
                callback.invoke(SessionCancelled.INSTANCE);
                break;
            }
            case 3: {
                callback.invoke(SessionUploading.INSTANCE);
                break;
            }
            case 4: {
                callback.invoke(SessionReady.INSTANCE);
                break;
            }
            case 5: {
                callback.invoke(SessionCompleted.INSTANCE);
                break;
            }
            case 6: {
                callback.invoke(SessionPaused.INSTANCE);
                break;
            }
            case 7: {
                callback.invoke(SessionError.INSTANCE);
                break;
            }
            case 8: {
                // A new exception is built on each run and passed to the callback as a plain
                // value; it is never thrown here.
                SecurityException it = new SecurityException("Missing permission Manifest.permission.CAMERA");
                callback.invoke(it);
                break;
            }
            case 9: {
                callback.invoke(app.status.Status.DEFAULT);
                break;
            }
            case 10: {
                callback.invoke("");
                break;
            }
            case 11: {
                callback.invoke(Boolean.TRUE);
                break;
            }
            case 12: {
                callback.invoke(Boolean.FALSE);
                break;
            }
            case 13: {
                callback.invoke(PlaybackStarted.INSTANCE);
                break;
            }
            case 14: {
                callback.invoke(PlaybackStopped.INSTANCE);
                break;
            }
            case 15: {
                callback.invoke(app.clips.ClipSelected.INSTANCE);
                break;
            }
            case 16: {
                callback.invoke(app.clips.ClipRemoved.INSTANCE);
                break;
            }
            case 17: {
                // A fresh MediaResult is built on every run, so repeated runs never hand the
                // callback the same instance.
                MediaResult mediaResult = new MediaResult(false, null, null, 7);
                callback.invoke(mediaResult);
                break;
            }
            default: {
                callback.invoke(MediaEmpty.INSTANCE);
            }
        }
        // Whatever the callback returns is discarded, and every kind ends with Unit.
        return lang.Unit.INSTANCE;
    }
}
