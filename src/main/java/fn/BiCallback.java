package fn;

/** A function of two arguments (kotlin.jvm.functions.Function2) under another name. */
public interface BiCallback<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
