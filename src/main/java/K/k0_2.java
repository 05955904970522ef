package K;

/** Looks up the entry stored under an int key; o gives it, or null when there is none. */
public interface k0_2 {
    l0_2 o(int key);
}
