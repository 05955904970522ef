/*
 * Wraps a single Storage reference in a final field.
 */
package injection;

import storage.Storage;

public final class StorageHolder {

    public final Storage storage;

    public StorageHolder(final Storage storage) {
        this.storage = storage;
    }
}
