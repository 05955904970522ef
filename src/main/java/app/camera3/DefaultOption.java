/*
 * Holds one shared instance that adds no state of its own.
 */
package app.camera3;

import app.core2.PatternMatchesKt;

public final class DefaultOption extends PatternMatchesKt {
    public static final DefaultOption INSTANCE = new DefaultOption();
}
