/*
 * Value key pairing a parent key with an optional name and URL, where equality and hashing cover
 * all three fields.
 */
package app.source;

import app.common.view.AppUtils;

import java.util.Objects;

public final class SourceUrlKey extends BaseKey {
    public final String name;
    public final String url;

    public SourceUrlKey(String parentKey, String name, String url) {
        super(parentKey);
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SourceUrlKey sourceUrlKey = (SourceUrlKey) obj;
        return this.key.equals(sourceUrlKey.key) && Objects.equals(this.name, sourceUrlKey.name) && Objects.equals(this.url, sourceUrlKey.url);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 scheme seeded with 527, and a null name or url adds 0 to
        // the hash.
        int keyHash = AppUtils.combineHashString(527, 31, this.key);
        String name = this.name;
        int hash = (keyHash + (name != null ? name.hashCode() : 0)) * 31;
        String url = this.url;
        return hash + (url != null ? url.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The name is left out here, so two unequal keys can print the same text.
        return this.key + ": url=" + this.url;
    }
}
