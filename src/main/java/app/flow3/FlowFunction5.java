/*
 * Forwards a five-argument call to j on field b cast to Tl.p_2, passing the first four arguments,
 * dropping the continuation and returning j's result unchanged.
 */
package app.flow3;

public final class FlowFunction5 extends Ul.BoundFunctionReference implements Tl.q_2 {

    @Override
    public final Object m(Object first, Object second, Object third, Object fourth, Object continuation) {
        return ((Tl.p_2) this.b).j(first, second, third, fourth);
    }

    public FlowFunction5(int arity, int flags, Class<?> ownerClass, Object owner, String name, String descriptor) {
        super(arity, flags, ownerClass, owner, name, descriptor);
    }
}
