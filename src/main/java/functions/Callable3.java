package functions;

/** A function of 3 arguments (kotlin.jvm.functions.Function3) whose body is given as call; invoke calls it. */
public interface Callable3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object call(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return call(p1, p2, p3);
    }
}
