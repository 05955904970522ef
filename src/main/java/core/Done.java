package core;

/** What a block that gives no result returns: Kotlin's Unit under another name. */
public final class Done {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Done() {
    }
}
