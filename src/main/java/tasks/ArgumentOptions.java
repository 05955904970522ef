package tasks;

/**
 * What a navigation argument builder has been told of the argument: its type (a k4.NavArgumentType, null for
 * the default string type) and whether it may be null.
 */
public final class ArgumentOptions {
    public Object type;
    public boolean nullable;
}
