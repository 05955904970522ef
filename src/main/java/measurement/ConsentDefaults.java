package measurement;

/** Shared defaults read before any measurement flag; reading {@link #all} makes sure they are set up. */
public final class ConsentDefaults {
    public static final ConsentDefaults all = new ConsentDefaults();

    private ConsentDefaults() {
    }
}
