package qn;

/**
 * BufferOverflow (kotlinx.coroutines.channels.BufferOverflow) under its short name: what a full
 * buffer does with a new value. Takers map it to the library enum by name.
 */
public enum a_2 {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
