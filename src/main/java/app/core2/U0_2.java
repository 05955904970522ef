package app.core2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Builds the entries list of an enum from its values (Kotlin's enumEntries under a short name).
 */
public final class U0_2 {
    private U0_2() {
    }

    public static EnumEntries a(Enum[] values) {
        return EnumEntriesKt.enumEntries(values);
    }
}
