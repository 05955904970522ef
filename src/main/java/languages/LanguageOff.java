package languages;

/** The captions-off choice of the language list. */
public final class LanguageOff {
    public static final LanguageOff INSTANCE = new LanguageOff();

    private LanguageOff() {
    }
}
