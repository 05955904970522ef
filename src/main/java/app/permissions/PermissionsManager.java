package app.permissions;

/** Asks the user for an Android permission on behalf of a plug-in. */
public interface PermissionsManager {
    /** onGranted runs when permission is granted; onDenied and onError hear a refusal. */
    void requestPermission(String permission, Object onGranted, Object onDenied, Object onError);
}
