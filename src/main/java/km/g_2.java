package km;

/** The kind of a class declaration (app.core2.ViewTagsKt). */
public enum g_2 {
    CLASS,
    ENUM_CLASS
}
