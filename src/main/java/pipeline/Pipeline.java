package pipeline;

import app.core2.CameraCallbackHandler;
import app.session4.DebugLogChecker;
import app.session4.SessionFileCleaner;
import coroutines.internal.CoroutineScopeHolder;

/**
 * The upload pipeline's parts, filled in by the components when they first build it: the
 * callback handler, the S3 uploader and its config resolver, and the scope the uploads run in.
 */
public final class Pipeline {
   public CameraCallbackHandler callbackHandler;
   public SessionFileCleaner s3Uploader;
   public DebugLogChecker s3ConfigResolver;
   public CoroutineScopeHolder scope;
   /** Where log entries also go (a RecordingController writing them to a file), when one is attached. */
   public Object remoteLogger;
}
