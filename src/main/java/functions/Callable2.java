package functions;

/** A function of 2 arguments (kotlin.jvm.functions.Function2) whose body is given as call; invoke calls it. */
public interface Callable2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object call(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return call(p1, p2);
    }
}
