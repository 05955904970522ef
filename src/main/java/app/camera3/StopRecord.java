/*
 * One shared instance with no data, so every use refers to the same object.
 */
package app.camera3;

import app.core2.PatternMatchesKt;

public final class StopRecord extends PatternMatchesKt {
    public static final StopRecord INSTANCE = new StopRecord();
}
