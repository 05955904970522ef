package El;

/** Lazy: a value computed on first use (kotlin.Lazy); b() tells whether it has been computed. */
public interface h_2 extends kotlin.Lazy<Object> {
    boolean b();

    @Override
    default boolean isInitialized() {
        return b();
    }
}
