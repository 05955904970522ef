package app.reflect.settings;

/** How strictly an annotation's nullability is reported (ignore, warn, strict): description is the name used in settings. */
public final class Migration {
    private final String description;

    public Migration(String description) {
        this.description = description;
    }

    public String description() {
        return description;
    }
}
