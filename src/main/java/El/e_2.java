package El;

/** Function: the common type of all function values (kotlin.Function). */
@SuppressWarnings("rawtypes")
public interface e_2 extends kotlin.Function {
}
