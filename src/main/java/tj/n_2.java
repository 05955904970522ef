package tj;

/** The hardware-encoder check of the screen recorder, under its short name; it keeps no state. */
public final class n_2 {
}
