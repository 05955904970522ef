package completion;

import futures.FutureCompleter;

/** Starts a camera action and hands it the completer of its future; the result labels the action. */
public interface CameraActionResolver {
    String runCameraAction(FutureCompleter disposable);
}
