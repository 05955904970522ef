package app.sheet.compose;

/** The form's result when it closes without completing. */
public final class DefaultTypeKey {
    public static final DefaultTypeKey INSTANCE = new DefaultTypeKey();

    private DefaultTypeKey() {
    }
}
