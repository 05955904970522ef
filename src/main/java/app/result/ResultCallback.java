package app.result;

/** Receives the result of a permission request: the map of each permission to whether it was granted. */
public interface ResultCallback {
    void onPermissionsResult(Object result);
}
