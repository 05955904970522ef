package N0;

/** A persistent ordered set. */
public interface b_2 {
    boolean isEmpty();
}
