package app.common.view;

import app.core2.EnumEntriesBuilder;

/**
 * Reordering these constants changes their ordinal() values and the order of values().
 */
public enum PlaybackSource {
    REMOTE_LOCAL,
    REMOTE,
    LOCAL;

    private static final Ml.a_2 entries = EnumEntriesBuilder.a(values());

    PlaybackSource() {}
}
