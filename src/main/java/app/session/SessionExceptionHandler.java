package app.session;

import app.dialog.OneShot;

import continuations.ContextElement;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import scope.ExceptionHandlerKey;

public final class SessionExceptionHandler extends ContextElement implements CoroutineExceptionHandler {
    public final VideoCreationViewModel manager;

    public SessionExceptionHandler(VideoCreationViewModel composerSurfaceManager) {
        super(ExceptionHandlerKey.Key);
        this.manager = composerSurfaceManager;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        // Any uncaught coroutine exception becomes a Failure with flag false and is posted once to
        // sessionStatus. Nothing is rethrown.
        Failure defaultFailure = new Failure(th, false);
        manager.sessionStatus.postValue(new OneShot(defaultFailure));
    }
}
