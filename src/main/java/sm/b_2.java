package sm;

/** Where a name lookup happened (a lookup location). */
public interface b_2 {
}
