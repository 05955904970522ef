package functions;

/** A function of 4 arguments (kotlin.jvm.functions.Function4) whose body is given as call; invoke calls it. */
public interface Callable4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object call(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return call(p1, p2, p3, p4);
    }
}
