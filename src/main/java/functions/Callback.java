package functions;

/** A function of one argument (kotlin.jvm.functions.Function1); onResult calls it. */
public interface Callback<T> extends kotlin.jvm.functions.Function1<T, Object>, Callable1 {
    default Object onResult(T value) {
        return invoke(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    default Object call(Object value) {
        return invoke((T) value);
    }
}
