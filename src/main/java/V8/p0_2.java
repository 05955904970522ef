package V8;

/**
 * A download task's final event that could not be delivered when it happened; w0_2 holds it
 * until it is sent again.
 */
public final class p0_2 {
}
