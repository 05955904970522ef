/*
 * Forwards a four-argument call to f on field b cast to Tl.o_2, passing the first three arguments,
 * dropping the continuation and returning f's result unchanged.
 */
package app.flow3;

public final class FlowFunction4 extends Ul.BoundFunctionReference implements Tl.p_2 {

    @Override
    public final Object j(Object request, Object response, Object timeline, Object continuation) {
        return ((Tl.o_2) this.b).f(request, response, timeline);
    }

    public FlowFunction4(int arity, int flags, Class<?> ownerClass, Object owner, String name, String descriptor) {
        super(arity, flags, ownerClass, owner, name, descriptor);
    }
}
