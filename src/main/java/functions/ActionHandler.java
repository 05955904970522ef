package functions;

/** A function of three arguments (kotlin.jvm.functions.Function3) under another name. */
public interface ActionHandler<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
