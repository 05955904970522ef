package lang;

/** LazyThreadSafetyMode under another name. */
public enum LazyMode {
    NONE
}
