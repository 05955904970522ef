package K;

/** An entry that a k0_2 gives for an int key. */
public interface l0_2 {
}
