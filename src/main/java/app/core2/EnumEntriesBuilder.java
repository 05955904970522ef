package app.core2;

/**
 * Builds the entries list of an enum from its values (Kotlin's enumEntries under a short name).
 */
public final class EnumEntriesBuilder {
    private EnumEntriesBuilder() {
    }

    public static Ml.a_2 a(Enum[] values) {
        return new Ml.a_2(values);
    }
}
