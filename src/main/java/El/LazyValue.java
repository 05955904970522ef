package El;

/** Lazy under a second name; q_2 is the value that stands behind both. */
public interface LazyValue extends h_2 {
}
