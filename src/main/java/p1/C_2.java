package p1;

/** The scope a pointer input handler runs in. */
public interface C_2 {
}
