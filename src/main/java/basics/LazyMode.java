package basics;

/** How a lazy value guards its first computation; the names are those of kotlin.LazyThreadSafetyMode. */
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
