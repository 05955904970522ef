package callbacks;

import kotlin.jvm.functions.Function0;

/** A callback without arguments (a Kotlin function of none), such as a form's dismiss action. */
public interface NoArgCallback extends Function0 {
}
