/*
 * Has one abstract method, so a Java lambda can implement it; Kotlin code that calls invoke
 * reaches combine with the five arguments in the same order.
 */
package service;

/** Combines five values into one (kotlin.jvm.functions.Function5); invoke calls combine. */
public interface FiveWayCombiner extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    Object combine(Object first, Object second, Object third, Object fourth, Object fifth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        return combine(first, second, third, fourth, fifth);
    }
}
