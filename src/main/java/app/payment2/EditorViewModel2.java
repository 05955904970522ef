package app.payment2;

/**
 * The colours of a one-time-code input, handed on to each code box; the boxes' stand-in reads
 * none of them.
 */
public final class EditorViewModel2 {
}
