package app.effects.coroutine;

/**
 * A screen that uses shared storage. The video creation activity calls setStoragePermission(false)
 * on it when the storage permission was refused.
 */
public interface StoragePermissionHost {
    void setStoragePermission(boolean value);
}
