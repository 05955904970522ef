/*
 * Named animation lengths in milliseconds: NONE at zero, then SHORT 200, NORMAL 500 and LONG 1000.
 */
package app.dialog;

import app.core2.EnumEntriesBuilder;

public enum AnimationDuration {
    NONE(0),
    SHORT(200),
    NORMAL(500),
    LONG(1000);
    
    private static final Ml.a_2 ENTRIES = EnumEntriesBuilder.a(values());
    private final int milliseconds;

    AnimationDuration(int i) {
        this.milliseconds = i;
    }

    public final int getMilliseconds() {
        return this.milliseconds;
    }
}
