package El;

/** Lazy under a second name; DelegatingLazy is the value that stands behind both. */
public interface LazyValue extends h_2 {
}
