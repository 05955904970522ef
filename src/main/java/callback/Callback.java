package callback;

import kotlin.jvm.functions.Function0;

/** Gives the bounds (a rectangle, or null for the whole node) that should be brought into view. */
public interface Callback extends Function0 {
}
