package core;

/** The result of a call that gives none: Kotlin's Unit under another name. */
public final class NoResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoResult() {
    }
}
