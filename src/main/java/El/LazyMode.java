package El;

/** LazyThreadSafetyMode under a second name. */
public enum LazyMode {
    NONE
}
