package V1;

/** Starts the work of a future and hands it the completer; returns a label for the work. */
public interface j_2 {
    Object o(i_2 completer);
}
