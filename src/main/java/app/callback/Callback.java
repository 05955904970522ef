package app.callback;

/** A function of one argument (kotlin.jvm.functions.Function1) that a session writer runs. */
public interface Callback extends kotlin.jvm.functions.Function1 {
}
