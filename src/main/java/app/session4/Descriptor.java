package app.session4;

/**
 * Subtypes supply both strings. Nothing here constrains them to be non-null.
 */
public abstract class Descriptor {
    public abstract String getCategory();

    public abstract String getName();
}
