package functions;

/** A function of one argument whose body is given as call (a kotlin.Function; Callback is one). */
public interface Callable1 extends kotlin.Function<Object> {
    Object call(Object value);
}
