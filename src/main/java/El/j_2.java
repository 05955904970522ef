package El;

/** LazyThreadSafetyMode: how a lazy value guards its first computation. */
public enum j_2 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
