package functions;

/** A function of two arguments (Kotlin's Function2) that the dispatching lambdas call with an input and a result. */
public interface BiCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
