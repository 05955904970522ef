package app.worker;

import android.content.Context;

import channel.CacheStorage;

/** The native half of the secure storage plug-in: its storage, and the stored key of a call's "key". */
public final class StoragePlugin {
    public final SecureStorage storage;

    public StoragePlugin(Context context, String keyPrefix) {
        this.storage = new SecureStorage(context, keyPrefix);
    }

    public static String keyFor(StoragePlugin plugin, CacheStorage call) {
        return plugin.storage.keyPrefix + "_" + call.argument("key");
    }
}
