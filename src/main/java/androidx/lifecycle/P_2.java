package androidx.lifecycle;

/** Observer (androidx.lifecycle.Observer) whose callback is a. */
public interface P_2<T> extends Observer<T> {
    void a(Object value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
