/*
 * Success variant of ItemsResult holding a list, with equality and hashing following List
 * semantics on items.
 */
package app.tracks;

import hashing.HashUtils;

import java.util.List;

public final class SuccessResult extends ItemsResult {

    public final List items;

    public SuccessResult(List list) {
        this.items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SuccessResult)) return false;
        // items must be non-null, because equals and hashCode both call it directly.
        return this.items.equals(((SuccessResult) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.wrap("Success(items=", ")", this.items);
    }
}
