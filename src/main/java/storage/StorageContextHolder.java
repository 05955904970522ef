package storage;

import android.content.Context;

/**
 * Holds the application context background storage work runs with (null until set).
 */
public class StorageContextHolder {
    public Context applicationContext;
}
