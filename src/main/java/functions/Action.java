package functions;

/** A function of no arguments (kotlin.jvm.functions.Function0) under another name. */
public interface Action<R> extends kotlin.jvm.functions.Function0<R> {
}
