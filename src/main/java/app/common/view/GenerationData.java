/*
 * A GenerationResult that wraps a single payload object of any type, and equality, hash and string
 * output all delegate to that payload.
 */
package app.common.view;

import Ul.l;

import hashing.HashUtils;

public final class GenerationData extends GenerationResult {
    public final Object data;

    public GenerationData(Object data) {
        l.f(data, "data");
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GenerationData)) {
            return false;
        }
        GenerationData other = (GenerationData) o;
        return l.a(this.data, other.data);
    }

    @Override
    public final int hashCode() {
        // The hash comes straight from data, so a payload whose hash changes after this wrapper is
        // put in a hash set or map breaks later lookups.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.wrap("Data(data=", ")", this.data);
    }
}
