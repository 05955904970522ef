package app.camera.session;

import app.camera.errors.StorageLimitException;

/** Error event of the camera screen: free storage cannot hold a segment of the minimum length. */
public final class StorageFull extends StorageLimitException {
}
