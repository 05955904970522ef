package bm;

/**
 * A reflection handle (Kotlin reflection's KType) passed along with a task's arguments; the
 * tasks only carry it.
 */
public interface t_2 {
}
