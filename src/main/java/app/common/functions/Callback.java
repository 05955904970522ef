package app.common.functions;

import kotlin.jvm.functions.Function1;

/** A function of one argument (Kotlin's Function1 under a plain name). */
public interface Callback extends Function1 {
}
