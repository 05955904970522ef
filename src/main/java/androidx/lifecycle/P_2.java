package androidx.lifecycle;

/** Observer (androidx.lifecycle.Observer) whose callback is a. */
public interface P_2 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
