package El;

/** Function: the common type of all function values (kotlin.Function). */
public interface e_2<R> extends kotlin.Function<R> {
}
