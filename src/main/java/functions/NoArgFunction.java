package functions;

/** A function of no arguments (kotlin.jvm.functions.Function0). */
public interface NoArgFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
