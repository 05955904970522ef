package t0;

/** The scope a drag gesture's pointer events arrive in. */
public interface j0_2 {
}
