package functions;

/** A function of one argument (kotlin.jvm.functions.Function1); onResult calls it. */
public interface Callback<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    default R onResult(P1 value) {
        return invoke(value);
    }
}
