package app.camera.session;

/** Error event of the camera screen: free storage cannot hold a segment of the minimum length. */
public final class StorageFull {
}
