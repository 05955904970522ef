package transforms;

/** A suspending transform of four values (a suspend Function4, kotlin.jvm.functions.Function5 with the continuation last). */
public interface FourWayTransform extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    Object transform(Object first, Object second, Object third, Object fourth, Object continuation);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth, Object continuation) {
        return transform(first, second, third, fourth, continuation);
    }
}
