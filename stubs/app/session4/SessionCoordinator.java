// Stand-in for an internal class of the UXCam SDK (not in this tree): the uploader that the upload
// worker hands a session id to. It hands the session to the executor the upload service uses for
// its "session_upload" command (FileCacheManagerHelper), with the same follow-up (UploadTask).
package app.session4;

import android.content.Context;

import app.tasks.FileCacheManagerHelper;
import app.tasks.Success;
import app.tasks.UploadTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SessionCoordinator {
    public final Context context;

    public SessionCoordinator(Context context) {
        this.context = context;
    }

    public void upload(String sessionId) {
        // The executor's upload does not suspend; its answer is returned at once.
        Object outcome = new FileCacheManagerHelper(context).upload(sessionId, new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { }
        });
        if (outcome instanceof Success) {
            FileCacheManager manager = FileCacheManager.getInstance();
            manager.executor.execute(new UploadTask(manager, true, sessionId, ((Success) outcome).deleteLocal, ((Success) outcome).isRetry, null));
        }
    }
}
