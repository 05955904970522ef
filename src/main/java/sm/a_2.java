package sm;

/** Records which names a compiler lookup asked for, and from where (a lookup tracker). */
public interface a_2 {
}
