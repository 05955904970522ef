package runtime;

/** Kotlin's LazyThreadSafetyMode under a second name: a lazy value made under a lock, or without one. */
public enum LazyMode {
    SYNCHRONIZED,
    NONE
}
