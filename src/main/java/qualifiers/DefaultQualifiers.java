package qualifiers;

import qualifier.Qualifier;

/** Qualifiers every module shares. */
public final class DefaultQualifiers {
    /** The root scope's qualifier (Koin names it "_root_"). */
    public static final Qualifier root = new Qualifier("_root_");
    /** The qualifier definitions get when none is named: the root one (no caller shows another). */
    public static final Qualifier DEFAULT = root;

    private DefaultQualifiers() {
    }
}
