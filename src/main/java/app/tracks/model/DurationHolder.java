/*
 * Entry subclass that adds a public, mutable timestamp; the int goes straight to Entry's
 * constructor.
 */
package app.tracks.model;

import base.Entry;

public final class DurationHolder extends Entry {
    public long timestamp;

    public DurationHolder(int i) {
        super(i);
    }
}
