package Y9;

/** A request handed to Y9.E_2; the callers only pass it on. */
public interface r_2 {
}
