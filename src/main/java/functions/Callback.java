package functions;

/** A function of one argument (kotlin.jvm.functions.Function1); onResult calls it. */
public interface Callback<T> extends kotlin.jvm.functions.Function1<T, Object> {
    default Object onResult(T value) {
        return invoke(value);
    }
}
