package app.session4;

/**
 * Cancel trigger: A data filter that excludes the session.
 */
public final class DataFilterTrigger extends ActionBinding {
    public static final DataFilterTrigger INSTANCE = new DataFilterTrigger();
}
