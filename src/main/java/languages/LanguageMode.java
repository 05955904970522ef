package languages;

/** Caption language choices that are not a spoken language: captions typed by hand, or language detected automatically. */
public enum LanguageMode {
    MANUAL,
    AUTO
}
