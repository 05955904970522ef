package app.camera.errors;

/** Free storage cannot hold another segment of the minimum length. */
public class StorageLimitException extends Exception {
}
